/*
 * Holds one static method, b, whose body is empty, so calling it changes no state.
 */
package c0;

/** androidx.core's NotificationChannelCompat: the API 26 check before a channel is made. */
public final class v_2 {
    public static void b() {
    }
}
