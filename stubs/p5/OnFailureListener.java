// Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks, not served).
package p5;

public interface OnFailureListener {
    void onFailure(Exception e);
}
