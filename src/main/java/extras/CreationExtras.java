/*
 * Exposes the library's single empty CreationExtras through a nested Empty holder, so callers can
 * reference it as extras.CreationExtras.Empty.INSTANCE.
 */
package extras;

/**
 * lifecycle-viewmodel's empty CreationExtras, under the name the statistics page uses.
 */
public final class CreationExtras {
    private CreationExtras() {
    }

    public static final class Empty {
        public static final androidx.lifecycle.viewmodel.CreationExtras.Empty INSTANCE =
                androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;

        private Empty() {
        }
    }
}
