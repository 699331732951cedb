// Stand-in for the UMP SDK's internal form-view provider (not served); the form it stands for is never shown.
package g5;

import b4.l0_2;

public final class x_2 implements c1_2 {
    public x_2(l0_2 application, c1_2 app, c1_2 executor, h_2 module, z0_2 loader, c1_2 backgroundExecutor) {
    }

    @Override
    public Object b() {
        return null;
    }
}
