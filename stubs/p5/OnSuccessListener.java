// Stand-in for Play services' OnSuccessListener (com.google.android.gms.tasks, not served).
package p5;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
