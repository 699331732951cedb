/*
 * Statistics period lengths; order matters because StatsFragment switches on ordinal().
 */
package app.stats;

public enum Period {

    DAY, WEEK, MONTH, YEAR

}
