/*
 * A one-method interface; InfoSource extends it, so implementers must supply getInfo.
 */
package libversion;

/**
 * Gives the user-agent text: the libraries and their versions.
 */
public interface g_2 {

    String getInfo();
}
