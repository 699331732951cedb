/*
 * Has a single method, so a lambda or method reference can implement it.
 */
package app.channel;

/**
 * Receives the key of each changed preference (FlowablePreferences hands it to its flow's channel).
 */
public interface PrefChangeSink {
    void notifyChanged(String key);
}
