/*
 * Two gender values, MALE and FEMALE, for settings.
 */
package app.settings2;

public enum Gender {
    MALE, FEMALE
}
