/*
 * v is one shared instance, made when the class loads. a_2 holds no fields, so contexts differ
 * only by identity. e_2 only declares the storage calls.
 */
package db;

/**
 * A context that c_2 keeps per thread; v is the root context. e_2 is the storage that attaches
 * and detaches the current one.
 */
public class a_2 {
    public static final a_2 v = new a_2();

    public abstract static class e_2 {
        /** The current context. */
        public abstract a_2 a();

        /** Detaches toAttach and restores toRestore. */
        public abstract void b(a_2 toAttach, a_2 toRestore);

        /** Attaches toAttach and returns the context it replaced. */
        public abstract a_2 c(a_2 toAttach);
    }
}
