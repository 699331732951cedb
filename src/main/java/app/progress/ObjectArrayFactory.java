/*
 * Creates a fresh Object array with one null slot per KClass in types on each call; an empty types
 * array gives a zero-length array.
 */
package app.progress;

import kotlin.reflect.KClass;

import vb.Producer;

import wb.Lambda;

public final class ObjectArrayFactory extends Lambda<Object[]> implements Producer<Object[]> {

  public ObjectArrayFactory(KClass[] types) {
    super(0);
    this.types = types;
  }

  @Override
  public final Object[] invoke() {
    return new Object[types.length];
  }

  public final KClass[] types;
}
