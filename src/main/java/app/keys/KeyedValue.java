/*
 * Has a single method, so a lambda can implement it.
 */
package app.keys;

/**
 * A key that carries one string value.
 */
public interface KeyedValue {

    String getValue();
}
