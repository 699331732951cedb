/*
 * Exposes two time readings; the lifecycle observer stamps pause and resume with savedTime.
 */
package app.lifecycle;

public interface TimeSource {

    long currentTime();

    long savedTime();
}
