package app.main;

import android.view.View;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.g1_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;

import app.clicks.NavigableFragment;
import app.util.ViewUtils;

import com.google.android.gms.internal.ads.l_2;
import com.evrotor.bewet.R;
import com.evrotor.bewet.databinding.MainFragmentBinding;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import b8.e_2;

import lb.d_2;

import vb.a_2;

import wb.i_2;
import wb.q_2;
import wb.x_2;

public final class MainFragment extends NavigableFragment {
    public final k0_2 viewModel;
    public final FragmentViewBindingDelegate binding;
    public static final bc.g_2<Object>[] delegatedProperties;

    public static final Companion companion = new Companion();
    public MainFragment() {
        super(R.layout.main_fragment);
        final p_2 owner = this;
        // Returning this fragment scopes MainViewModel to this fragment rather than to its
        // activity.
        final a_2 ownerProducer = new a_2() {
            @Override
            public final Object l() {
                return owner;
            }
        };

        // All three producers below use this shared value, so they resolve the same owner.
        final d_2 ownerLazy = l_2.m(3, new a_2() {
            @Override
            public final Object l() {
                return (p0_2) ownerProducer.l();
            }
        });

        // The three producers supply the store, the extras and the factory, in that order.
        this.viewModel = c1_2.b(owner, x_2.a(MainViewModel.class), new a_2() {
            @Override
            public final Object l() {
                p0_2 storeOwner = c1_2.a(ownerLazy);
                return storeOwner.t();
            }
        }, new a_2() {
            @Override
            public final Object l() {
                p0_2 storeOwner = c1_2.a(ownerLazy);
                g_2 factoryOwner = (storeOwner instanceof g_2 ? (g_2) storeOwner : null);
                // Used when the owner does not implement g_2.
                return factoryOwner != null ? factoryOwner.o() : j1.a_2.a_3.b;
            }
        }, new a_2() {
            @Override
            public final Object l() {
                p0_2 storeOwner = c1_2.a(ownerLazy);
                g_2 factoryOwner = (storeOwner instanceof g_2 ? (g_2) storeOwner : null);
                m0_2.b_2 factory;
                // The owner's factory is used when it exists and is non-null. Otherwise the
                // fragment's default factory is used.
                if (factoryOwner != null) {
                    factory = factoryOwner.n();
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = owner.n();
                i_2.d(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        });
        // The binding is read later through delegatedProperties[0].
        this.binding = ViewUtils.viewBinding(this, ViewBinder.INSTANCE);
    }

    @Override
    public final void setupViews(View view) {
        i_2.e(view, "view");
        ((MainFragmentBinding)this.binding.getValue(this, delegatedProperties[0])).bottomNavigation.setOnItemReselectedListener(new n0.a_2());
        ((MainFragmentBinding)this.binding.getValue(this, delegatedProperties[0])).bottomNavigation.setOnItemSelectedListener(new g1_2(this));
        // Launched after both listeners are attached.
        e_2.m(e8.p_2.i(this), null, 0, new LifecycleLaunchBlock(this, null), 3);
    }

    @Override
    public final boolean shouldHandleBack() {
        // Back on any screen except PROGRESS returns to PROGRESS and consumes the event. On
        // PROGRESS it returns false, so back proceeds normally.
        if (((MainViewModel)this.viewModel.getValue()).screen.f() != Screen.PROGRESS) {
            ((MainViewModel)this.viewModel.getValue()).mutableScreen.setValue(Screen.PROGRESS);
            c0_2 saved = ((MainViewModel)this.viewModel.getValue()).savedState;
            String key = "screen";
            String val = "PROGRESS";
            // Saved under "screen" so MainViewModel restores PROGRESS after recreation. The value
            // comes first, then the key.
            saved.b(val, key);
            return true;
        } else {
            return false;
        }
    }

    static {
        // The single entry describes the binding property passed to getValue.
        bc.g_2[] properties = new bc.g_2[1];
        properties[0] = new q_2(MainFragment.class, "getBinding()Lcom/sampledev/bewet/databinding/MainFragmentBinding;");
        delegatedProperties = properties;
    }

    public static final class Companion {
    }
}
