/*
 * Merges an accumulated context with one more element while CoroutineContext.a_2.plus folds. Any
 * existing element with the same key is removed first, so the new element replaces it. Any
 * ContinuationInterceptor found is pulled out and passed as the first argument of the outermost
 * c_2 built.
 */
package ob;

import vb.p_2;

import wb.i_2;
import wb.j_2;

public final class PlusAccumulator extends j_2 implements p_2 {
    public static final PlusAccumulator INSTANCE = new PlusAccumulator();

    public PlusAccumulator() {
        super(2);
    }

    @Override
    public final Object f(Object o, Object o2) {
        CoroutineContext acc = (CoroutineContext)o;
        CoroutineContext.Element element = (CoroutineContext.Element)o2;
        i_2.e(acc, "acc");
        i_2.e(element, "element");
        CoroutineContext minusKey = acc.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // If acc was empty or held only an element with this key, the new element alone is the
        // result.
        if (minusKey == emptyCoroutineContext) {
            return element;
        }
        // reading the field makes sure ContinuationInterceptor is initialized
        int index = ContinuationInterceptor.r;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        ContinuationInterceptor interceptor = (ContinuationInterceptor)minusKey.get(key);
        if (interceptor == null) {
            return new c_2(element, minusKey);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        if (minusKey2 == emptyCoroutineContext) {
            return new c_2(interceptor, element);
        }
        return new c_2(interceptor, new c_2(element, minusKey2));
    }
}
