/*
 * A single call switches reporting on or off; the argument is a boxed Boolean, so it can also be
 * null.
 */
package reporting;

/**
 * Crash reporting as the data usage screen switches it.
 */
public interface ReportingClient {
    void setEnabled(Boolean enabled);
}
