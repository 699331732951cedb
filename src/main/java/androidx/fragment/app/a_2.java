/*
 * Wraps one FragmentTransaction, begun in the constructor, so each instance serves exactly one
 * transaction.
 */
package androidx.fragment.app;

/**
 * A FragmentManager transaction under its short name: e adds a fragment (operation 1, add, is the
 * only one the code uses), d names the back-stack entry, h commits.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public final void d(String name) {
        transaction.addToBackStack(name);
    }

    public final int h() {
        // Call e and d before this, because a committed transaction cannot be committed again.
        // Returns the back-stack entry id when d ran, otherwise a negative number.
        return transaction.commit();
    }
}
