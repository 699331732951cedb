package libversion;

/**
 * A user-agent source built from library versions.
 */
public interface InfoSource extends g_2 {
}
