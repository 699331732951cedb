/*
 * Three power modes: ON, OFF and AUTO.
 */
package app.settings2;

public enum PowerMode {
    ON, OFF, AUTO
}
