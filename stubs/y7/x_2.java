// Stand-in for Firebase's ComponentContainer (com.google.firebase.components, not served).
package y7;

import java.util.Set;

public interface x_2 {

    /** get */
    <T> T a(Class<T> type);

    /** get(Qualified) */
    Object b(w_2<?> qualified);

    /** getProvider */
    u8.b_2 d(Class<?> type);

    /** setOf */
    Set h(Class<?> type);
}
