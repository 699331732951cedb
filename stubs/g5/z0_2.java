// Stand-in for the UMP SDK's internal DelegateFactory (not served).
package g5;

public final class z0_2 implements c1_2 {
    public c1_2 q;

    @Override
    public Object b() {
        return q.b();
    }
}
