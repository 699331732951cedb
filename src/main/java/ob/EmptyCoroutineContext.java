/*
 * A context with no elements, shared as INSTANCE. get finds nothing, minusKey returns the context
 * itself, plus returns the other context, and fold hands back the initial value without calling
 * the operation.
 */
package ob;

import java.io.Serializable;

import vb.p_2;

import wb.i_2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        i_2.e(key, "key");
        return this;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        i_2.e(key, "key");
        return null;
    }

    /**
     * Because this returns its argument, empty plus X gives X, matching X plus empty giving X in
     * CoroutineContext.a_2.plus.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        i_2.e(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }
}
