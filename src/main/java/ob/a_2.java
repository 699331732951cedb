/*
 * Base for a context element that stores its key. get and minusKey delegate to the Element.a_2
 * helpers, plus goes through CoroutineContext.a_2.plus, and fold applies the operation once, to
 * the initial value and this element.
 */
package ob;

import vb.p_2;

import wb.i_2;

public abstract class a_2 implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    /**
     * The key is stored as given and returned by getKey; each subclass must supply one.
     */
    public a_2(CoroutineContext.Key<?> key) {
        super();
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.a_2.minusKey(this, key);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.a_2.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        i_2.e(context, "context");
        return CoroutineContext.a_2.plus(this, context);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.f(initial, this);
    }

}
