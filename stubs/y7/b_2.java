// Stand-in for Firebase's Component and its Builder (com.google.firebase.components, not served).
package y7;

import java.util.ArrayList;
import java.util.List;

public final class b_2<T> {
    public final Class<T> type;
    public final List<m_2> dependencies;
    public final int instantiation;
    public final e_2 factory;

    public b_2(Class<T> type, List<m_2> dependencies, int instantiation, e_2 factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.factory = factory;
    }

    /** builder */
    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    public static final class a_2<T> {
        public final Class<T> type;
        public final List<m_2> dependencies = new ArrayList<>();
        /** instantiation type */
        public int e;
        /** factory */
        public e_2 f;

        public a_2(Class<T> type) {
            this.type = type;
        }

        /** add */
        public void a(m_2 dependency) {
            // Skips Firebase's self-dependency check, which throws.
            dependencies.add(dependency);
        }

        /** build */
        public b_2<T> b() {
            // Accepts a missing factory, where Firebase's build throws.
            return new b_2<>(type, dependencies, e, f);
        }
    }
}
