/*
 * Builds a BeverageFragmentBinding from the fragment's root view, as the function the binding
 * delegate calls. It looks up all sixteen required child ids in a fixed order. It keeps each view
 * the binding needs and only checks that the others exist. The first id not found is turned into
 * its resource name and reported in a NullPointerException. Only when every lookup succeeds does
 * it return the binding.
 */
package beverage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import bindings.ViewBindings;
import databinding.BeverageFragmentBinding;
import functions.StatusCallback;
import runtime.Checks;
import runtime.FunctionRef;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.ui.BeverageIconView;

public final class BindingFactory extends FunctionRef implements StatusCallback {
	/**
	 * The single shared instance that BeverageFragment's constructor passes to the binding
	 * delegate.
	 */
	public static final BindingFactory INSTANCE = new BindingFactory();

	public BindingFactory() {
		// Describes a one-argument reference to BeverageFragmentBinding.bind.
		super(1, BeverageFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/BeverageFragmentBinding;", 0);
	}

	@Override
	public final Object invoke(Object p0) {
		View view = (View)p0;
		// A null root fails here before any lookup.
		Checks.checkParameterNotNull(view, "p0");

		// id of the view checked last, reported when it is missing
		int missingId = R.id.appbar;
		// Each step sets missingId before its lookup, so a failure names exactly the absent view;
		// for example, with appbar present and beverage_icon_view absent, missingId is
		// beverage_icon_view.
		AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
		if (appbar != null) {
			missingId = R.id.beverage_icon_view;
			BeverageIconView beverageIconView = (BeverageIconView) ViewBindings.findChildViewById(view, R.id.beverage_icon_view);
			if (beverageIconView != null) {
				missingId = R.id.delete_hint_text;
				// Hint and label texts are checked only for presence; the binding does not keep
				// them.
				if ((TextView) ViewBindings.findChildViewById(view, R.id.delete_hint_text) != null) {
					missingId = R.id.delete_label_text;
					if ((TextView) ViewBindings.findChildViewById(view, R.id.delete_label_text) != null) {
						missingId = R.id.delete_layout;
						LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.delete_layout);
						if (deleteLayout != null) {
							missingId = R.id.icon_hint_text;
							if ((TextView) ViewBindings.findChildViewById(view, R.id.icon_hint_text) != null) {
								missingId = R.id.icon_label_text;
								if ((TextView) ViewBindings.findChildViewById(view, R.id.icon_label_text) != null) {
									missingId = R.id.icon_layout;
									RelativeLayout iconLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.icon_layout);
									if (iconLayout != null) {
										missingId = R.id.name_edit_text;
										AppCompatEditText nameEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.name_edit_text);
										if (nameEditText != null) {
											missingId = R.id.percent_hint_text;
											if ((TextView) ViewBindings.findChildViewById(view, R.id.percent_hint_text) != null) {
												missingId = R.id.percent_label_text;
												if ((TextView) ViewBindings.findChildViewById(view, R.id.percent_label_text) != null) {
													missingId = R.id.percent_layout;
													if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.percent_layout) != null) {
														missingId = R.id.percent_seekbar;
														SeekBar percentSeekbar = (SeekBar) ViewBindings.findChildViewById(view, R.id.percent_seekbar);
														if (percentSeekbar != null) {
															missingId = R.id.percent_value_text;
															TextView percentValueText = (TextView) ViewBindings.findChildViewById(view, R.id.percent_value_text);
															if (percentValueText != null) {
																missingId = R.id.scroll_view;
																if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
																	missingId = R.id.toolbar;
																	MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
																	if (toolbar != null) {
																		// The root is cast to CoordinatorLayout, so a root
																		// of another type throws ClassCastException here
																		// even when every child was found.
																		return new BeverageFragmentBinding((CoordinatorLayout) view, appbar, beverageIconView, deleteLayout, iconLayout, nameEditText, percentSeekbar, percentValueText, toolbar);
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

		// Reached only when a lookup returned null; getResourceName turns the last id set into its
		// full resource name for the message.
		String resourceName = view.getResources()
				.getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
