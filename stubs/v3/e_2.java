// Stand-in for a UMP SDK internal (not served): the clean-up after a form was shown; nothing to clean here.
package v3;

public final class e_2 implements Runnable {
    public e_2(int kind, g5.p_2 formLoader) {
    }

    @Override
    public void run() {
    }
}
