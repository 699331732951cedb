/*
 * Defines a context as elements addressed by keys, with get, minusKey, plus and fold. A single
 * Element is a context holding only itself: get returns it or null, and minusKey returns it or
 * EmptyCoroutineContext, each decided by i_2.a on the element's key and the given key.
 * CoroutineContext.a_2.plus combines contexts through PlusAccumulator.
 */
package ob;

import vb.p_2;

import wb.i_2;

public interface CoroutineContext {
    CoroutineContext minusKey(Key<?> key);

    public interface Key<E extends Element> {
    }

    public interface Element extends CoroutineContext {
        Key<?> getKey();

        final class a_2 {
            public static <E extends Element> E get(Element thiz, Key<E> key) {
                i_2.e(key, "key");
                return !i_2.a(thiz.getKey(), key) ? null : (E) thiz;
            }

            public static CoroutineContext minusKey(Element thiz, Key<?> key) {
                i_2.e(key, "key");
                return i_2.a(thiz.getKey(), key) ? (CoroutineContext)EmptyCoroutineContext.INSTANCE : (CoroutineContext)thiz;
            }
        }
    }

    CoroutineContext plus(CoroutineContext context);

    final class a_2 {
        public static CoroutineContext plus(CoroutineContext thiz, CoroutineContext context) {
            i_2.e(context, "context");
            // Adding EmptyCoroutineContext returns thiz unchanged. Otherwise each element of
            // context is folded into thiz in turn.
            return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(thiz, PlusAccumulator.INSTANCE) : thiz;
        }
    }

    <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);
}
