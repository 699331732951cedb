/*
 * A context element that maps a qb.c_2 continuation to an i_2 and can release a continuation. Its
 * Key singleton is what PlusAccumulator looks up to find and reposition the interceptor.
 */
package ob;

import app.coroutines.i_2;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    i_2 interceptContinuation(qb.c_2 continuation);

    public  final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
    }

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public static final int r = begin$r();
    static int begin$r() {
        return 0;
    }
}
