// Stand-in for Play services' TaskCompletionSource (com.google.android.gms.tasks, not served): `a` is its task.
package p5;

public final class j_2<T> {
    public final x_2<T> a = new x_2<>();

    /** trySetResult */
    public boolean d(T result) {
        if (a.isComplete()) {
            return false;
        }
        a.setResult(result);
        return true;
    }
}
