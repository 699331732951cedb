// Stand-in for the UMP SDK's internal consent form provider (not served).
package g5;

import b4.l0_2;

public final class n_2 implements c1_2 {
    public n_2(c1_2 application, c1_2 store, c1_2 app, c1_2 executor, l0_2 config, t_2 formFactory) {
    }

    @Override
    public Object b() {
        return new m_2();
    }
}
