// Stand-in for the UMP SDK's consent form configuration (not served); none exists here.
package g5;

public final class q_2 {
}
