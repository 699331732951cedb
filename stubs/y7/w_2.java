// Stand-in for Firebase's Qualified (com.google.firebase.components, not served): a type under a qualifier annotation.
package y7;

public final class w_2<T> {
    public final Class<?> qualifier;
    public final Class<T> type;

    public w_2(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
