/*
 * Turns the inflated main_fragment root view into a MainFragmentBinding. It looks up bottom_nav
 * first and then main_container, and builds the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the missing view. INSTANCE is the binder MainFragment hands
 * to ViewUtils.viewBinding.
 */
package app.main;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evrotor.bewet.R;
import com.evrotor.bewet.databinding.MainFragmentBinding;

import e8.p_2;

import vb.l_2;

import wb.h_2;
import wb.i_2;

public final class ViewBinder extends h_2 implements l_2 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder(){
        super(1, MainFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/sampledev/bewet/databinding/MainFragmentBinding;", 0);
    }
    @Override
    public final Object i(Object p0) {
        View view = (View) p0;
        i_2.e(view, "p0");
        // id tracks the view currently being looked up, so when a lookup returns null the error
        // names that resource, bottom_nav or main_container.
        int id = R.id.bottom_nav;
        BottomNavigationView bottomNav = (BottomNavigationView) p_2.g(view, R.id.bottom_nav);
        if (bottomNav != null) {
            id = R.id.main_container;
            FragmentContainerView container = (FragmentContainerView) p_2.g(view, R.id.main_container);
            if (container != null) {
                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                return new MainFragmentBinding(bottomNav);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
