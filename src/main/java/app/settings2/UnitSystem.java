/*
 * Two measurement systems, METRIC and IMPERIAL.
 */
package app.settings2;

public enum UnitSystem {
    METRIC, IMPERIAL
}
