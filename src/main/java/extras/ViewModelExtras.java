/*
 * Two holders, Empty and Default, both point at the library's one empty CreationExtras, so either
 * name gives the same object and passes no extras to a view model factory.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * lifecycle-viewmodel's empty CreationExtras, under the names the history and statistics screens use.
 */
public final class ViewModelExtras {
    private ViewModelExtras() {
    }

    public static final class Empty {
        public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

        private Empty() {
        }
    }

    public static final class Default {
        public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

        private Default() {
        }
    }
}
