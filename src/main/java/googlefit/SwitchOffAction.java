/*
 * A one-argument callback that ignores its Void input, sets the fragment's view-model enabled flag
 * to false and returns lb.j_2.a.
 */
package googlefit;

import vb.l_2;

import wb.j_2;

public final class SwitchOffAction extends j_2 implements l_2 {

    public final GoogleFitFragment fragment;

    public SwitchOffAction(GoogleFitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object v) {
        Void unused = (Void) v;
        GoogleFitFragment.Companion companion = GoogleFitFragment.companion;
        fragment.getViewModel().setEnabled(false);
        return lb.j_2.a;
    }
}
