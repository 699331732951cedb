// Stand-in for the UMP SDK's internal component module (not served).
package g5;

public final class h_2 {
}
