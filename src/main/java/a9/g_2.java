package a9;

/**
 * The user-agent publisher, under the name the heartbeat registrar asks the container for.
 */
public interface g_2 extends libversion.g_2 {
}
