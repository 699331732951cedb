/*
 * An immutable linked list of context elements with the newest on the right. get walks leftward,
 * fold visits the oldest first, and minusKey rebuilds only the nodes to the right of a removed
 * element.
 */
package ob;

import vb.p_2;
import wb.i_2;

/**
 * A context of two or more elements: one element and the context on its left.
 */
public final class c_2 implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public c_2(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        i_2.e(key, "key");
        c_2 current = this;
        // Iterative walk: each node's element is checked, then the walk moves left until the
        // leftmost context, which is not a c_2, answers the lookup.
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof c_2)) {
                return current.left.get(key);
            }
            current = (c_2) current.left;
        }
    }

    @Override
    public final <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Folds the left side first, so the operation sees elements from oldest to newest.
        return operation.f(left.fold(initial, operation), element);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        i_2.e(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // This identity check returns the same object when nothing on the left held the key, so no
        // node is copied.
        if (newLeft == left) {
            return this;
        }
        // When the left side becomes empty, the pair collapses to the lone element.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new c_2(element, newLeft);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        i_2.e(context, "context");
        // Combining contexts is handed to the interface's shared plus helper.
        return CoroutineContext.a_2.plus(this, context);
    }
}
