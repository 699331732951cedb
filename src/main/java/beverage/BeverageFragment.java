/*
 * Drives the screen for editing one beverage, whose BeverageViewState lives in the view model's
 * state flow. The name watcher, the percent seek bar listener and the icon or color fragment
 * result each write into that flow by compare-and-set on mutableState. onCreate starts
 * BeverageFragmentViewModelJob with the "id" argument in the view model's scope and registers for
 * the pickIcon result. e0 wires the toolbar, seek bar, text watcher and click listeners, then
 * launches BeverageFragmentViewCollectJob on the view lifecycle. The apply item starts
 * BeverageFragmentViewModelJob2 once the name is non-empty, and popBackStack reports the beverage
 * id under the caller's request key.
 */
package beverage;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.ActionClickListener;
import app.clicks.DialogButtonListener2;
import app.clicks.DialogOpenListener;
import app.clicks.NavigableFragment;
import bindings.ViewBindings;
import core.Lazy;
import core.Unit;
import coroutines.Builders;
import databinding.BeverageFragmentBinding;
import delegates.ViewBindingDelegates;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.Beverage;
import reflect.Property;
import runtime.Checks;
import runtime.PropertyRef;
import runtime.ReflectionSupport;
import scopes.ViewModelScopes;
import ui.util.ViewUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

public final class BeverageFragment extends NavigableFragment implements Toolbar.OnMenuItemClickListener, FragmentResultListener {
   /**
    * Read by PercentSeekBarListener along with dialogShown; while it is true the percent-update
    * dialog is not opened.
    */
   public boolean dialogDismissed;
   /**
    * Set true by PercentSeekBarListener just before it shows the dialog, so later drags do not
    * open it again for this fragment instance.
    */
   public boolean dialogShown;
   /**
    * Built in the constructor from BindingFactory and read only through getBinding, which passes
    * delegates[0] as the property.
    */
   public final FragmentViewBindingDelegate binding;

   /**
    * Tied to the store, extras and factory producers made in the constructor; getViewModel reads
    * its value.
    */
   public final ViewModelLazy<BeverageViewModel> viewModel;
   /**
    * Holds the one property reference getBinding hands to the binding delegate; index 0 is the
    * binding.
    */
   public static final Property<Object>[] delegates = new Property[]{new PropertyRef(BeverageFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/BeverageFragmentBinding;")};
   public static final BeverageFragment.Companion companion = new BeverageFragment.Companion();

   public BeverageFragment() {
      super(R.layout.beverage_fragment);
      // Producer 1 returns this fragment and producer 2 casts it to a store owner; the lazy built
      // from producer 2 is shared by the store, extras and factory producers, so all three resolve
      // the same owner.
      BeverageFragment$special$$inlined$viewModels$default$1 fragmentProducer = new BeverageFragment$special$$inlined$viewModels$default$1(this);
      Lazy ownerLazy = com.google.android.gms.internal.ads.l_2.m(3, new BeverageFragment$special$$inlined$viewModels$default$2(fragmentProducer));
      BeverageFragment$special$$inlined$viewModels$default$3 storeProducer = new BeverageFragment$special$$inlined$viewModels$default$3(ownerLazy);
      BeverageFragment$special$$inlined$viewModels$default$5 extrasProducer = new BeverageFragment$special$$inlined$viewModels$default$5(ownerLazy);
      BeverageFragment$special$$inlined$viewModels$default$4 factoryProducer = new BeverageFragment$special$$inlined$viewModels$default$4(this, ownerLazy);
      this.viewModel = c1_2.b(this, ReflectionSupport.classOf(BeverageViewModel.class), storeProducer, extrasProducer, factoryProducer);
      this.binding = ViewBindingDelegates.viewBinding(this, BindingFactory.INSTANCE);
   }

   public final BeverageFragmentBinding getBinding() {
      Property<Object> property = delegates[0];
      return (BeverageFragmentBinding)this.binding.getValue(this, property);
   }

   public final BeverageViewModel getViewModel() {
      return (BeverageViewModel)this.viewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BeverageViewModel viewModel = this.getViewModel();
      // Without arguments, or without an "id" entry, the id stays 0 and is passed to the job as
      // is.
      long id = 0L;
      BaseBundle arguments = this.getArguments();
      if (arguments != null) {
         id = arguments.getLong("id", 0L);
      }

      // Runs in the view model's scope, so the job belongs to the view model rather than to this
      // fragment or its view.
      Builders.launch(ViewModelScopes.of(viewModel), null, 0, new BeverageFragmentViewModelJob(viewModel, id, null), 3);
      // Registered with this fragment as lifecycle owner, so icon or color results sent under this
      // key reach onFragmentResult.
      this.getParentFragmentManager().setFragmentResultListener("BeverageFragment.pickIcon", this, this);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Hides the keyboard on pause using the root view's window token; if the input service is
      // unavailable nothing is done.
      View view = this.getBinding().root;
      Checks.checkValueNotNull(view, "binding.root");
      InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
      if (inputMethodManager != null) {
         inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The name field takes focus first so the keyboard requested below attaches to it.
      this.getBinding().nameEditText.requestFocus();
      View view = this.getBinding().nameEditText;
      Checks.checkValueNotNull(view, "binding.nameEditText");
      InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
      if (inputMethodManager != null) {
         inputMethodManager.showSoftInput(view, 2);
      }
   }

   @Override
   public final void e0(View view) {
      Checks.checkParameterNotNull(view, "view");
      AppBarLayout appbar = this.getBinding().appbar;
      Checks.checkValueNotNull(appbar, "binding.appbar");
      ViewUtils.applyStatusBarPadding(appbar);
      this.getBinding().toolbar.setTitle(R.string.controller_beverage__title_new);
      this.getBinding().toolbar.setNavigationIcon(R.drawable.ic_close);
      this.getBinding().toolbar.setNavigationOnClickListener(new ActionClickListener(1, this));
      this.getBinding().toolbar.setOnMenuItemClickListener(this);
      // The only menu item added is the apply action, and onMenuItemClick handles any item without
      // checking which one was clicked.
      MenuItem applyItem = this.getBinding().toolbar.getMenu().add(R.string.apply);
      applyItem.setIcon(R.drawable.ic_check);
      applyItem.setShowAsAction(2);
      // A maximum of 200 matches PercentSeekBarListener, which treats progress 100 as zero.
      this.getBinding().percentSeekbar.setMax(200);
      this.getBinding().percentSeekbar.setOnSeekBarChangeListener(new PercentSeekBarListener(this));
      TextView nameEditText = this.getBinding().nameEditText;
      Checks.checkValueNotNull(nameEditText, "binding.nameEditText");
      nameEditText.addTextChangedListener(new NameTextWatcher(this));
      this.getBinding().iconLayout.setOnClickListener(new DialogButtonListener2(1, this));
      this.getBinding().deleteLayout.setOnClickListener(new DialogOpenListener(1, this));
      // Launched in the view lifecycle owner's scope, so the job is bound to the view rather than
      // to the fragment.
      Builders.launch(ViewBindings.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new BeverageFragmentViewCollectJob(this, null), 3);
   }

   @Override
   public final void popBackStack() {
      // Before navigating back, a caller that passed "requestKey" receives the current beverage
      // id.
      BaseBundle arguments = this.getArguments();
      String requestKey;
      if (arguments != null) {
         requestKey = arguments.getString("requestKey");
      } else {
         requestKey = null;
      }

      // report the beverage id back to the caller that asked for a result
      if (requestKey != null) {
         FragmentManager manager = this.getParentFragmentManager();
         Bundle result = new Bundle();
         // The id comes from the latest state value, not from the "id" argument, so a save made on
         // this screen is reflected in it.
         result.putLong("id", ((BeverageViewState)this.getViewModel().state.getValue()).beverage.id);
         Unit unit = Unit.INSTANCE;
         manager.setFragmentResult(requestKey, result);
      }

      // Navigation happens only after any result has been posted.
      super.popBackStack();
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      boolean nameEmpty;
      // String.valueOf turns null text into "null", which is not empty; only an empty text is
      // rejected, and a name of spaces passes.
      if (String.valueOf(this.getBinding().nameEditText.getText()).length() == 0) {
         nameEmpty = true;
      } else {
         nameEmpty = false;
      }

      if (nameEmpty) {
         Toast.makeText(this.requireContext(), R.string.controller_beverage__error__name_empty, 1).show();
      } else {
         BeverageViewModel viewModel = this.getViewModel();
         // The toast branch leaves state untouched; only a non-empty name starts this job in the
         // view model's scope.
         Builders.launch(ViewModelScopes.of(viewModel), null, 0, new BeverageFragmentViewModelJob2(viewModel, null), 3);
      }
      // Returns true in both branches, marking the click handled.
      return true;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle bundle) {
      Checks.checkParameterNotNull(requestKey, "requestKey");
      // Other request keys are ignored; the bundle may carry "icon", "color" or both, and each
      // value present is applied in its own update.
      if (Checks.areEqual(requestKey, "BeverageFragment.pickIcon")) {
         String icon = bundle.getString("icon");
         if (icon != null) {
            BeverageViewModel viewModel = this.getViewModel();
            // retry until the icon is written atomically into the state
            while(true) {
               MutableStateFlow stateFlow = viewModel.mutableState;
               Object current = stateFlow.getValue();
               BeverageViewState state = (BeverageViewState)current;
               // Mask 6 keeps isSaved and isDeleted and uses the new beverage, whose copy passes
               // only the icon; the other arguments are null or zero.
               if (stateFlow.compareAndSet(current, BeverageViewState.copy$default(state, Beverage.copy$default(state.beverage, null, icon, null, 0.0D, 251), false, false, 6))) {
                  break;
               }
            }
         }

         // The icon variable is reused for the color string, which goes into the beverage copy in
         // the next slot.
         icon = bundle.getString("color");
         if (icon != null) {
            BeverageViewModel viewModel = this.getViewModel();

            // retry until the color is written atomically into the state
            while(true) {
               MutableStateFlow stateFlow = viewModel.mutableState;
               Object current = stateFlow.getValue();
               BeverageViewState state = (BeverageViewState)current;
               if (stateFlow.compareAndSet(current, BeverageViewState.copy$default(state, Beverage.copy$default(state.beverage, null, null, icon, 0.0D, 247), false, false, 6))) {
                  break;
               }
            }
         }
      }

   }

   public static final class Companion {
   }
}
