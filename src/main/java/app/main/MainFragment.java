/*
 * Hosts the main screen. The constructor lazily sets up a MainViewModel through three producer
 * callbacks, and a view binding built by ViewBinder. setupViews attaches the bottom-navigation
 * listeners once a view exists, and shouldHandleBack lets a back press return to the PROGRESS
 * screen. The view model's screen flow and its SavedStateHandle are the shared state: back
 * handling writes both, so the chosen screen survives recreation. Every binding read passes the
 * descriptor built in the static block.
 */
package app.main;

import android.view.View;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.g1_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;
    /**
     * Holds one descriptor, read at index 0 each time the binding is fetched.
     */
    public static final bc.g_2<Object>[] delegatedProperties;

    public static final Companion companion = new Companion();
    public MainFragment() {
        super(R.layout.main_fragment);
        final Fragment owner = this;
        final a_2 ownerProducer = new a_2() {
            @Override
            public final Object l() {
                return owner;
            }
        };

        // Wraps ownerProducer so that the store, extras and factory producers below all obtain the
        // store owner through the same ownerLazy.
        final d_2 ownerLazy = l_2.m(3, new a_2() {
            @Override
            public final Object l() {
                return (ViewModelStoreOwner) ownerProducer.l();
            }
        });

        this.viewModel = c1_2.b(owner, x_2.a(MainViewModel.class), new a_2() {
            @Override
            public final Object l() {
                ViewModelStoreOwner storeOwner = c1_2.a(ownerLazy);
                return storeOwner.getViewModelStore();
            }
        }, new a_2() {
            // Falls back to CreationExtras.Empty when the store owner does not implement
            // HasDefaultViewModelProviderFactory.
            @Override
            public final Object l() {
                ViewModelStoreOwner storeOwner = c1_2.a(ownerLazy);
                HasDefaultViewModelProviderFactory factoryOwner = (storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }, new a_2() {
            // Prefers the store owner's default factory. If the owner lacks the interface or
            // returns a null factory, it uses this fragment's own default factory instead.
            @Override
            public final Object l() {
                ViewModelStoreOwner storeOwner = c1_2.a(ownerLazy);
                HasDefaultViewModelProviderFactory factoryOwner = (storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null);
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = owner.getDefaultViewModelProviderFactory();
                i_2.d(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        });
        this.binding = ViewUtils.viewBinding(this, ViewBinder.INSTANCE);
    }

    @Override
    public final void setupViews(View view) {
        // Reselecting the current bottom item is ignored by an empty listener, while selection
        // changes go to g1_2 with this fragment.
        i_2.e(view, "view");
        ((MainFragmentBinding)this.binding.getValue(this, delegatedProperties[0])).bottomNavigation.setOnItemReselectedListener(item -> { });
        ((MainFragmentBinding)this.binding.getValue(this, delegatedProperties[0])).bottomNavigation.setOnItemSelectedListener(new g1_2(this));
        e_2.m(e8.p_2.i(this), null, 0, new LifecycleLaunchBlock(this, null), 3);
    }

    @Override
    public final boolean shouldHandleBack() {
        // Returns true after moving any other screen, for example HISTORY, back to PROGRESS, and
        // false when PROGRESS is already showing.
        if (((MainViewModel)this.viewModel.getValue()).screen.getValue() != Screen.PROGRESS) {
            ((MainViewModel)this.viewModel.getValue()).mutableScreen.setValue(Screen.PROGRESS);
            // Writes the same name under "screen", which MainViewModel passes to Screen.valueOf
            // when rebuilt, so the reset outlives recreation.
            SavedStateHandle saved = ((MainViewModel)this.viewModel.getValue()).savedState;
            String key = "screen";
            String val = "PROGRESS";
            saved.set(key, val);
            return true;
        } else {
            return false;
        }
    }

    static {
        bc.g_2[] properties = new bc.g_2[1];
        properties[0] = new q_2(MainFragment.class, "getBinding()Lcom/sampledev/bewet/databinding/MainFragmentBinding;");
        delegatedProperties = properties;
    }

    public static final class Companion {
    }
}
