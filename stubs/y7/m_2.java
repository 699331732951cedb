// Stand-in for Firebase's Dependency (com.google.firebase.components, not served).
package y7;

public final class m_2 {
    public final Class<?> type;

    public m_2(Class<?> type) {
        this.type = type;
    }

    /** required */
    public static m_2 a(Class<?> type) {
        return new m_2(type);
    }
}
