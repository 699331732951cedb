// Stand-in for the UMP SDK's internal Provider (not served).
package g5;

public interface c1_2 {
    Object b();
}
