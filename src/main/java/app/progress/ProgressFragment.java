/*
 * Runs the progress screen: the constructor wires three lazily created view models and a view
 * binding, and e0 configures two value animators, attaches click listeners to five buttons and
 * launches three collector coroutines in the view's lifecycle scope. The progress view model is
 * kept in a store reached through the shared owner lazy, while the consent and review view models
 * use the activity's store, factory and extras. tutorialActive is shared with the tutorial
 * classes, which set it while an overlay shows and read it before starting one.
 */
package app.progress;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelLazy;

import app.beverages.ActionClickListener;
import app.clicks.DialogClickListener;
import app.clicks.NavigableFragment;
import app.clicks.SettingsClickListener;
import app.review.ConsentViewModel;
import app.review.ReviewViewModel;
import app.screens.MenuClickListener;
import app.screens.MultiClickListener;
import app.ui.binding.ProgressFragmentBinding;

import a.ViewUtils;

import b8.CoroutineBuilders;

import bc.KProperty;

import com.google.android.gms.internal.ads.l_2;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import e8.ViewBindings;

import lb.Lazy;

import wb.PropertyRef1;
import wb.ReflectionFactory;

public final class ProgressFragment extends NavigableFragment {

  public static final Companion Companion = new Companion();
  public static final Companion companion = Companion;

  /**
   * Holds the property key that getBinding passes to the binding delegate; index 0 is the binding
   * property.
   */
  public static final KProperty<Object>[] properties = new KProperty[] {
    new PropertyRef1(
      ProgressFragment.class,
      "getBinding()Lcom/evrotor/bewet/databinding/ProgressFragmentBinding;")
  };

  /**
   * ViewModelLazy creates or fetches the view model on first getValue, not in the constructor, so
   * the producers run only once the fragment can reach its owner.
   */
  public final ViewModelLazy<ProgressViewModel> progressViewModel;
  public final ViewModelLazy<ConsentViewModel> intakeViewModel;
  public final ViewModelLazy<ReviewViewModel> profileViewModel;
  public final FragmentViewBindingDelegate bindingDelegate;

  public final ValueAnimator targetAnimator;
  public final ValueAnimator reactionAnimator;
  public final long animationDuration;

  /**
   * Set by TutorialListener while a tutorial overlay is showing; TutorialStarter does not start
   * another overlay while it is true.
   */
  public boolean tutorialActive;

  public ProgressFragment() {
    super(R.layout.progress_fragment);

    // One owner lookup shared by the store, extras and factory producers of the progress view model.
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    Lazy ownerLazy = l_2.m(3, new OwnerProvider(fragmentProvider));
    progressViewModel = c1_2.b(
      this, ReflectionFactory.getOrCreateKotlinClass(ProgressViewModel.class),
      new OwnerStoreGetter(ownerLazy),
      new OwnerFactoryGetter(ownerLazy),
      new FactoryResolver(this, ownerLazy));
    // Backed by the activity's store, factory and extras, so this view model is not tied to this
    // fragment's own store.
    intakeViewModel = c1_2.b(
      this, ReflectionFactory.getOrCreateKotlinClass(ConsentViewModel.class),
      new ActivityViewModelStoreGetter(this),
      new ActivityViewModelOwnerGetter(this),
      new ActivityViewModelFactoryGetter(this)
    );
    profileViewModel = c1_2.b(
      this, ReflectionFactory.getOrCreateKotlinClass(ReviewViewModel.class),
      new OwnerViewModelStoreGetter(this),
      new OwnerViewModelOwnerGetter(this),
      new OwnerViewModelFactoryGetter(this)
    );

    bindingDelegate = ViewUtils.viewBinding(this, BindingFactory.INSTANCE);

    // Each animator starts with a single value of 0; its duration and interpolator are set in e0.
    targetAnimator = ValueAnimator.ofFloat(0f);
    reactionAnimator = ValueAnimator.ofFloat(0f);
    animationDuration = 480L;
  }

  @Override
  public final void onPause() {
    // Marks the lifecycle callback as handled before pausing the running animations.
    super.onPause();
    // pause keeps each animator's current position rather than ending it.
    targetAnimator.pause();
    reactionAnimator.pause();
  }

  @Override
  public final void e0(View view) {
    // AccelerateDecelerateInterpolator starts and ends slowly; at half of the 480 ms duration, 240
    // ms, the interpolated fraction is 0.5.
    targetAnimator.setDuration(animationDuration);
    targetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    // The percent listener is attached to targetAnimator and the amount listener to
    // reactionAnimator; each receives this fragment.
    targetAnimator.addUpdateListener(new PercentAnimationListener(this));
    reactionAnimator.setDuration(animationDuration);
    reactionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    reactionAnimator.addUpdateListener(new AmountAnimationListener(this));

    RelativeLayout root = getBinding().root;
    ui.util.ViewUtils.applyStatusBarPadding(root);

    AppCompatImageButton remindersButton = getBinding().remindersButton;
    remindersButton.setOnClickListener(new MultiClickListener(5, this));

    AppCompatImageButton targetButton = getBinding().targetButton;
    targetButton.setOnClickListener(new ActionClickListener(6, this));

    AppCompatImageButton createIntakeButton = getBinding().createIntakeButton;
    createIntakeButton.setOnClickListener(new MenuClickListener(6, this));

    AppCompatImageButton temperatureButton = getBinding().temperatureButton;
    temperatureButton.setOnClickListener(new SettingsClickListener(6, this));

    AppCompatImageButton activityButton = getBinding().activityButton;
    activityButton.setOnClickListener(new DialogClickListener(8, this));

    // Launched in the view lifecycle owner's scope rather than the fragment's, and
    // getViewLifecycleOwner throws if no view exists; each collector receives this fragment.
    CoroutineBuilders.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0, (scope, c) -> ProgressStateCollectorKt.collectProgressState(this, c), 3);

    CoroutineBuilders.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0, (scope, c) -> ProgressFragmentCollectorKt.ProgressFragmentCollector(this, c), 3);

    CoroutineBuilders.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0, (scope, c) -> ProgressLifecycleCollectorKt.collectProgressLifecycle(this, c), 3);
  }

  public final ProgressFragmentBinding getBinding() {
    return (ProgressFragmentBinding) this.bindingDelegate.getValue(this, properties[0]);
  }

  public static final class Companion {
  }
}
