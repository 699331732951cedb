// Stand-in for the UMP SDK's internal InstanceFactory (not served): provides the instance it was given.
package b4;

import g5.c1_2;

public final class l0_2 implements c1_2 {
    private final Object instance;

    public l0_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object b() {
        return instance;
    }
}
