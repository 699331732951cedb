// Stand-in for the UMP SDK's internal form factory provider (not served).
package g5;

public final class t_2 implements c1_2 {
    public t_2(c1_2 app, x_2 formProvider) {
    }

    @Override
    public Object b() {
        return null;
    }
}
