/*
 * A screen for entering or editing one drink intake. onCreate registers parent-fragment-manager
 * result listeners for four quick-amount keys and a new-beverage key, then starts the intake from
 * the "id" argument on the view model's scope. e0 attaches the beverage pager, wires the click and
 * long-click listeners, and starts a collector tied to the view lifecycle. Date and time picker
 * callbacks merge the picked fields into the current intake date, clamp it to now and swap the
 * view state atomically. Quick-amount dialogs report back through fragment results, which
 * onFragmentResult routes to the view model.
 */
package app.intake;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.DialogButtonListener2;
import app.clicks.DialogClickListener2;
import app.clicks.NavigableFragment;
import app.clicks.PreferenceClickListener;
import app.clicks.SettingsClickListener;
import app.clicks.VolumeEntryDialog;
import app.beverages.ActionClickListener;
import app.coroutines.Coroutines;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.lifecycle.Extras;
import app.lifecycle.ViewModelScopes;
import entity.Intake;
import app.runtime.AbstractLambda;
import app.runtime.Checks;
import app.runtime.Func0;
import app.runtime.Func1;
import app.runtime.FunctionRef;
import app.runtime.LazyValue;
import app.runtime.PropertyRef;
import app.runtime.ReflectionSupport;
import app.runtime.SignaturePropertyRef;
import app.screens.DialogClickListener;
import app.screens.MenuClickListener;
import app.screens.MultiClickListener;
import app.ui.binding.IntakeFragmentBinding;
import app.util.ViewBindings;
import app.util.ViewUtils;

import com.google.android.gms.internal.ads.kb0;
import com.shawnlin.numberpicker.NumberPicker;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import java.util.Calendar;
import java.util.Date;

public final class IntakeFragment extends NavigableFragment implements DatePickerDialog.OnDateSetListener,
		TimePickerDialog.OnTimeSetListener, FragmentResultListener {
	/**
	 * Holds a single property reference; getBinding hands propertyDelegates[0] to the binding
	 * delegate's getValue.
	 */
	public static final PropertyRef<Object>[] propertyDelegates;
	public static final IntakeFragmentCompanion Companion;
	/**
	 * Assigned in e0, so it is null before the view is set up; e0 checks for null before giving it
	 * to the pager.
	 */
	public BeveragesPagerAdapter beveragesPagerAdapter;
	public boolean quickAmountsReady;
	/**
	 * Set by IntakeTutorialRunnable.run before it builds the overlay, so each fragment instance
	 * shows the tutorial at most once; a new instance starts at false.
	 */
	public boolean tutorialStarted;
	/**
	 * Resolved through IntakeFragmentBinder, which builds the binding from the fragment's root
	 * view and fails if a required child is missing.
	 */
	public final FragmentViewBindingDelegate binding = ViewUtils.viewBinding(this, IntakeFragmentBinder.INSTANCE);
	/**
	 * Created lazily by c1_2.b; the store, creation extras and factory all come from the one lazy
	 * owner built in the constructor.
	 */
	public final ViewModelLazy viewModel;

	static {
		// One entry per delegated property; only the binding is delegated, so the array has length
		// 1.
		PropertyRef[] refs = new PropertyRef[1];
		SignaturePropertyRef bindingRef = new SignaturePropertyRef(IntakeFragment.class,
				"getBinding()Lcom/evrotor/bewet/databinding/IntakeFragmentBinding;");
		ReflectionSupport.factory.getClass();
		refs[0] = bindingRef;
		propertyDelegates = refs;
		Companion = new IntakeFragmentCompanion();
	}

	public IntakeFragment() {
		// Passes the layout resource to the superclass, which inflates it as this fragment's view.
		super(R.layout.intake_fragment);
		// FragmentOwnerProvider returns this fragment, and ParentOwnerProvider casts that to
		// ViewModelStoreOwner. The lazy value wraps that chain, and all three providers below read
		// the same lazy value, so the store, extras and factory refer to one owner.
		FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
		LazyValue lazy = com.google.android.gms.internal.ads.l_2.m(3, new ParentOwnerProvider(ownerProvider));
		this.viewModel = c1_2.b(this, ReflectionSupport.classRef(IntakeViewModel.class),
				new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy),
				new ViewModelFactoryProvider(this, lazy));
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Each key is tied to this fragment's lifecycle. The same strings must appear in
		// showQuickAmountDialog and onFragmentResult, or the dialog results never reach the view
		// model.
		getParentFragmentManager().setFragmentResultListener("IntakeFragment:pickQuickAmountValue1", this, this);
		getParentFragmentManager().setFragmentResultListener("IntakeFragment:pickQuickAmountValue2", this, this);
		getParentFragmentManager().setFragmentResultListener("IntakeFragment:pickQuickAmountValue3", this, this);
		getParentFragmentManager().setFragmentResultListener("IntakeFragment:pickQuickAmountValue4", this, this);
		// The result for this key carries a long under "id"; onFragmentResult acts on it only when
		// it is positive.
		getParentFragmentManager().setFragmentResultListener("IntakeFragment:newBeverage", this, this);
		IntakeViewModel viewModel = getViewModel();
		BaseBundle bundle2 = getArguments();
		// With no arguments, or no "id" among them, StartIntakeJob receives 0L.
		Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new StartIntakeJob(bundle2 != null ? bundle2.getLong("id", 0L) : 0L, viewModel, null), 3);
	}

	@Override
	public final void e0(View view) {
		// Checks.paramNotNull throws at once if view is null, before any binding access.
		Checks.paramNotNull(view, "view");
		// A new adapter is built on each call, so a rebuilt view never keeps the previous view's
		// adapter.
		this.beveragesPagerAdapter = new BeveragesPagerAdapter(this);
		// A limit of 1 keeps one page on each side of the current page attached.
		getBinding().beveragesViewPager.setOffscreenPageLimit(1);
		ViewPager2 viewPager2 = getBinding().beveragesViewPager;
		BeveragesPagerAdapter beveragesPagerAdapter = this.beveragesPagerAdapter;
		if (beveragesPagerAdapter == null) {
			Checks.throwUninitialized("beveragesPagerAdapter");
			throw null;
		}
		viewPager2.setAdapter(beveragesPagerAdapter);
		IntakeFragmentBinding binding = getBinding();
		// Each listener is built with an integer and this fragment; what each integer selects is
		// decided inside those listener classes.
		binding.bottomsheetFaderLayout.setOnClickListener(new DialogButtonListener2(3, this));
		binding.dateLayout.setOnClickListener(new DialogClickListener(3, this));
		binding.timeLayout.setOnClickListener(new MultiClickListener(3, this));
		binding.applyButton.setOnClickListener(new ActionClickListener(4, this));
		binding.deleteButton.setOnClickListener(new MenuClickListener(4, this));
		binding.quickAmount1.setOnClickListener(new SettingsClickListener(4, this));
		binding.quickAmount2.setOnClickListener(new app.clicks.DialogClickListener(6, this));
		binding.quickAmount3.setOnClickListener(new PreferenceClickListener(3, this));
		binding.quickAmount4.setOnClickListener(new DialogClickListener2(4, this));
		// Long clicks on the four quick amounts use their own listener classes, separate from the
		// plain click listeners above.
		binding.quickAmount1.setOnLongClickListener(new ModeFourLongClickListener(this));
		binding.quickAmount2.setOnLongClickListener(new ModeOneLongClickListener(this));
		binding.quickAmount3.setOnLongClickListener(new ModeTwoLongClickListener(this));
		binding.quickAmount4.setOnLongClickListener(new ModeThreeLongClickListener(this));
		binding.amountPicker.setOnValueChangedListener(new AmountPickerListener(this));
		// The collector runs in the view lifecycle owner's scope, so it is cancelled when the view
		// is destroyed, even while the fragment object lives on.
		Coroutines.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0, new IntakeViewCollector(this, null), 3);
	}

	@Override
	public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
		IntakeViewModel viewModel = getViewModel();
		// The calendar comes from kb0.i applied to the current intake date; only the fields set
		// below are replaced.
		Calendar calendar = kb0.i(((IntakeViewState) viewModel.state.getValue()).intake.date);
		// Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. DatePicker reports the
		// month zero-based, matching Calendar.MONTH, so i2 is stored as given.
		calendar.set(1, i);
		calendar.set(2, i2);
		calendar.set(5, i3);
		Date time = calendar.getTime();
		// A moment later than now is replaced by the current instant. For example, choosing
		// tomorrow stores the moment of the call, not tomorrow.
		if (time.getTime() > new Date().getTime()) {
			time = new Date();
		}
		MutableStateFlow mutableState;
		Object current;
		IntakeViewState state;
		// Compare-and-set loop: when another writer changes the state between getValue and
		// compareAndSet, the loop reads again and retries, so that change is not overwritten. Mask
		// 1022 sets bits 2 through 512, so copy keeps every field from state except intake. The
		// new intake keeps id, beverageId, amount, amountRaw and updatedAt, and replaces only
		// date.
		do {
			mutableState = viewModel.mutableState;
			current = mutableState.getValue();
			state = (IntakeViewState) current;
		} while (!mutableState.compareAndSet(current, IntakeViewState.copy(state, state.intake.copy(state.intake.id, state.intake.beverageId, state.intake.amount, state.intake.amountRaw, time, state.intake.updatedAt), 0.0d, 0.0d, 0.0d, 0.0d, null, false, false, null, false, 1022)));
	}

	@Override
	public void onTimeSet(TimePicker timePicker, int i, int i2) {
		IntakeViewModel viewModel = getViewModel();
		// Starts from the same calendar as onDateSet, so the intake's day stays as it was.
		Calendar calendar = kb0.i(((IntakeViewState) viewModel.state.getValue()).intake.date);
		// Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE; seconds and milliseconds keep what
		// the calendar already held.
		calendar.set(11, i);
		calendar.set(12, i2);
		Date time = calendar.getTime();
		// The same clamp as in onDateSet: a time later today than now becomes the current instant.
		if (time.getTime() > new Date().getTime()) {
			time = new Date();
		}
		MutableStateFlow mutableState;
		Object current;
		IntakeViewState state;
		// The same retry loop and mask 1022 as in onDateSet; only the intake's date changes.
		do {
			mutableState = viewModel.mutableState;
			current = mutableState.getValue();
			state = (IntakeViewState) current;
		} while (!mutableState.compareAndSet(current, IntakeViewState.copy(state, state.intake.copy(state.intake.id, state.intake.beverageId, state.intake.amount, state.intake.amountRaw, time, state.intake.updatedAt), 0.0d, 0.0d, 0.0d, 0.0d, null, false, false, null, false, 1022)));
	}

	public final IntakeFragmentBinding getBinding() {
		// The delegate creates the binding through IntakeFragmentBinder and returns it for the
		// property reference in propertyDelegates[0].
		return (IntakeFragmentBinding) binding.getValue(this, propertyDelegates[0]);
	}

	public final IntakeViewModel getViewModel() {
		return (IntakeViewModel) viewModel.getValue();
	}

	/**
	 * Slot i is 1 to 4, and any other value acts as 4. The slot's current amount is passed in as
	 * the starting value, and the slot's request key is passed in so that onFragmentResult can
	 * send the entered value back to the same slot.
	 */
	public final void showQuickAmountDialog(int i) {
		String str;
		double amount4;
		if (i == 1) {
			amount4 = ((IntakeViewState) getViewModel().state.getValue()).quickAmount1;
		} else {
			if (i == 2) {
				amount4 = ((IntakeViewState) getViewModel().state.getValue()).quickAmount2;
			} else if (i == 3) {
				amount4 = ((IntakeViewState) getViewModel().state.getValue()).quickAmount3;
			} else {
				amount4 = ((IntakeViewState) getViewModel().state.getValue()).quickAmount4;
			}
		}
		if (i == 1) {
			str = "IntakeFragment:pickQuickAmountValue1";
		} else {
			if (i == 2) {
				str = "IntakeFragment:pickQuickAmountValue2";
			} else if (i == 3) {
				str = "IntakeFragment:pickQuickAmountValue3";
			} else {
				str = "IntakeFragment:pickQuickAmountValue4";
			}
		}
		// The dialog is shown on the parent fragment manager, the same manager the listeners in
		// onCreate were registered on.
		VolumeEntryDialog.Factory.newInstance(str, amount4, getString(R.string.dialog_enter_amount__title)).show(getParentFragmentManager(), "EnterVolumeDialogFragment");
	}

	@Override
	public final void onFragmentResult(String requestKey, Bundle bundle) {
		Checks.paramNotNull(requestKey, "requestKey");
		// Switching on hashCode first and then checking equals is how a string switch works: the
		// equals call stops a different string with the same hash from matching. Unknown keys, and
		// keys that only share a hash, return without effect.
		switch (requestKey.hashCode()) {
			case 235240584:
				if (requestKey.equals("IntakeFragment:pickQuickAmountValue3")) {
					// The entered value is read from "value"; Bundle.getDouble returns 0.0 when
					// that key is absent.
					getViewModel().updateAmount(3, bundle.getDouble("value"));
					return;
				}
				return;
			case 235240583:
				if (requestKey.equals("IntakeFragment:pickQuickAmountValue2")) {
					getViewModel().updateAmount(2, bundle.getDouble("value"));
					return;
				}
				return;
			case 235240582:
				if (requestKey.equals("IntakeFragment:pickQuickAmountValue1")) {
					getViewModel().updateAmount(1, bundle.getDouble("value"));
					return;
				}
				return;
			case -908103295:
				if (!requestKey.equals("IntakeFragment:newBeverage")) {
					return;
				}
				// Bundle.getLong returns 0 when "id" is missing, and the check below ignores zero
				// and negative ids, so no beverage is selected then.
				long j = bundle.getLong("id");
				if (j > 0) {
					getViewModel().selectBeverage(j);
					return;
				}
				return;
			case 235240585:
				if (requestKey.equals("IntakeFragment:pickQuickAmountValue4")) {
					getViewModel().updateAmount(4, bundle.getDouble("value"));
					return;
				}
				return;
			default:
				return;
		}
	}

	/**
	 * Supplies the fragment itself as the owner at the root of the lazy owner chain.
	 */
	public static final class FragmentOwnerProvider extends AbstractLambda implements Func0 {
		public final androidx.fragment.app.Fragment fragment;

		public FragmentOwnerProvider(androidx.fragment.app.Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			return fragment;
		}
	}

	/**
	 * Casts whatever the wrapped provider returns to ViewModelStoreOwner; the value is the
	 * fragment from FragmentOwnerProvider.
	 */
	public static final class ParentOwnerProvider extends AbstractLambda implements Func0 {
		public final Func0 provider;

		public ParentOwnerProvider(FragmentOwnerProvider provider) {
			super(0);
			this.provider = provider;
		}

		@Override
		public final Object invoke() {
			return (androidx.lifecycle.ViewModelStoreOwner) this.provider.invoke();
		}
	}

	/**
	 * Gives the ViewModelStore of the owner that c1_2.a reads from the shared lazy value.
	 */
	public static final class ViewModelStoreProvider extends AbstractLambda implements Func0 {
		public final LazyValue lazy;

		public ViewModelStoreProvider(LazyValue lazy) {
			super(0);
			this.lazy = lazy;
		}

		@Override
		public final Object invoke() {
			return c1_2.a(this.lazy).getViewModelStore();
		}
	}

	/**
	 * Uses the owner's default creation extras when the owner implements
	 * HasDefaultViewModelProviderFactory, and Extras.Empty.INSTANCE when it does not.
	 */
	public static final class CreationExtrasProvider extends AbstractLambda implements Func0 {
		public final LazyValue lazy;

		public CreationExtrasProvider(LazyValue lazy) {
			super(0);
			this.lazy = lazy;
		}

		@Override
		public final Object invoke() {
			androidx.lifecycle.ViewModelStoreOwner owner = c1_2.a(this.lazy);
			androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
			if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
				factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
			} else {
				factoryOwner = null;
			}
			return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Extras.Empty.INSTANCE;
		}
	}

	/**
	 * Picks the factory in this order: first the owner's default factory when the owner has one
	 * and it is non-null, then the fragment's own default factory. The fragment's factory must be
	 * non-null, or Checks.valueNotNull throws.
	 */
	public static final class ViewModelFactoryProvider extends AbstractLambda implements Func0 {
		public final androidx.fragment.app.Fragment fragment;
		public final LazyValue lazy;

		public ViewModelFactoryProvider(androidx.fragment.app.Fragment fragment, LazyValue lazy) {
			super(0);
			this.fragment = fragment;
			this.lazy = lazy;
		}

		@Override
		public final Object invoke() {
			androidx.lifecycle.ViewModelStoreOwner owner = c1_2.a(this.lazy);
			androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
			if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
				factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
			} else {
				factoryOwner = null;
			}
			androidx.lifecycle.ViewModelProvider.Factory factory;
			if (factoryOwner != null) {
				factory = factoryOwner.getDefaultViewModelProviderFactory();
				if (factory != null) {
					return factory;
				}
			}
			factory = this.fragment.getDefaultViewModelProviderFactory();
			Checks.valueNotNull(factory, "defaultViewModelProviderFactory");
			return factory;
		}
	}

	/**
	 * A function reference to IntakeFragmentBinding.bind(View); the single INSTANCE is what the
	 * binding delegate calls with the root view.
	 */
	public static final class IntakeFragmentBinder extends FunctionRef implements Func1 {
		public static final IntakeFragmentBinder INSTANCE;

		static {
			IntakeFragmentBinder intakeFragmentBinder2 = new IntakeFragmentBinder();
			INSTANCE = intakeFragmentBinder2;
		}

		public IntakeFragmentBinder() {
			super(1, IntakeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/IntakeFragmentBinding;", 0);
		}

		@Override
		public final Object invoke(Object obj) {
			View view = (View)obj;
			Checks.paramNotNull(view, "p0");
			int i = R.id.amount_layout;
			if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.amount_layout) != null) {
				i = R.id.amount_picker;
				NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.amount_picker);
				if (numberPicker != null) {
					i = R.id.apply_button;
					AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.apply_button);
					if (appCompatImageView != null) {
						i = R.id.beverages_view_pager;
						ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.beverages_view_pager);
						if (viewPager2 != null) {
							i = R.id.bottomsheet_container_layout;
							if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomsheet_container_layout) != null) {
								i = R.id.bottomsheet_fader_layout;
								FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomsheet_fader_layout);
								if (frameLayout != null) {
									i = R.id.date_layout;
									FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.date_layout);
									if (frameLayout2 != null) {
										i = R.id.date_text;
										AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date_text);
										if (appCompatTextView != null) {
											i = R.id.datetime_layout;
											if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.datetime_layout) != null) {
												i = R.id.delete_button;
												AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.delete_button);
												if (appCompatImageButton != null) {
													i = R.id.quick_amount_1;
													AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.quick_amount_1);
													if (appCompatTextView2 != null) {
														i = R.id.quick_amount_2;
														AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.quick_amount_2);
														if (appCompatTextView3 != null) {
															i = R.id.quick_amount_3;
															AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.quick_amount_3);
															if (appCompatTextView4 != null) {
																i = R.id.quick_amount_4;
																AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.quick_amount_4);
																if (appCompatTextView5 != null) {
																	i = R.id.quick_amounts_layout;
																	LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.quick_amounts_layout);
																	if (linearLayout3 != null) {
																		i = R.id.time_layout;
																		FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.time_layout);
																		if (frameLayout3 != null) {
																			i = R.id.time_text;
																			AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.time_text);
																			if (appCompatTextView6 != null) {
																				i = R.id.unit_text;
																				AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.unit_text);
																				if (appCompatTextView7 != null) {
																					return new IntakeFragmentBinding((RelativeLayout) view, numberPicker, appCompatImageView, viewPager2, frameLayout, frameLayout2, appCompatTextView, appCompatImageButton, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, linearLayout3, frameLayout3, appCompatTextView6, appCompatTextView7);
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The resource name of the first missing id is put into the exception message.
			String strResourceName = view.getResources().getResourceName(i);
			throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
		}
	}

	/**
	 * An empty subclass of Companion; the fragment's static Companion field holds one instance of
	 * it.
	 */
	public static final class IntakeFragmentCompanion extends Companion {
	}

	// The type the click listeners declare for Companion.
	public static class Companion {
	}
}
