/*
 * A key tied to a base key, holding the given l_2 function alongside it.
 */
package ob;

import vb.l_2;

import wb.i_2;

public abstract class b_2<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final l_2<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> s;

    public b_2(CoroutineContext.Key<B> baseKey, l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        super();
        i_2.e(baseKey, "baseKey");
        this.safeCast = (l_2<CoroutineContext.Element, E>) (l_2) safeCast;
        // When baseKey is itself a b_2, its s is taken instead, so nested keys all share the same
        // base key that is not a b_2.
        this.s = baseKey instanceof b_2 ? (CoroutineContext.Key<?>)((b_2)baseKey).s : baseKey;
    }

}
