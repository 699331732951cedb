/*
 * A static holder that hands out the library's own shared empty instance; nothing new is created.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * lifecycle-viewmodel's empty CreationExtras, under the name the data usage screen uses.
 */
public final class Extras {
    private Extras() {
    }

    public static final class Empty {
        public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

        private Empty() {
        }
    }
}
