/*
 * Time spans a weight view state can be set to: week, month or year.
 */
package app.weight;

public enum Period {

    WEEK,

    MONTH,

    YEAR
}
