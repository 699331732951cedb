// Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks, not served).
package p5;

public interface d_2 {
    /** onComplete */
    void a(i_2 task);
}
