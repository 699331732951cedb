// Stand-in for Firebase's ComponentFactory (com.google.firebase.components, not served).
package y7;

public interface e_2 {

    /** create */
    Object e(x_2 container);
}
