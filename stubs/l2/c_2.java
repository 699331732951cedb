// Stand-in for the UMP SDK's internal provider of the application (not served).
package l2;

import b4.l0_2;
import g5.c1_2;

public final class c_2 implements c1_2 {
    private final l0_2 application;

    public c_2(l0_2 application) {
        this.application = application;
    }

    @Override
    public Object b() {
        return application.b();
    }
}
