/*
 * Five screens the main view switches between, with PROGRESS as the default and back target.
 */
package app.main;

public enum Screen { PROGRESS, HISTORY, STATS, WEIGHT, SETTINGS
}
