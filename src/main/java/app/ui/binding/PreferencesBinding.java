/*
 * Holds the views of a settings screen as final fields: an app bar with its toolbar, a header row
 * and fourteen numbered rows. Most rows are a container plus a title, a text or a switch. The app
 * bar is returned as root, so the toolbar and the rows are reached only through their fields. A
 * row's container and its inner control are separate fields, so visibility or clicks for the whole
 * row and the state of its switch or text are set on different objects.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class PreferencesBinding implements ViewBinding {
  public final AppBarLayout appBar;

  public final LinearLayout headerLayout;

  public final TextView headerTitle;

  /**
   * The header has both a LinearLayout for the row and a RelativeLayout that wraps its switch.
   */
  public final RelativeLayout headerSwitchLayout;

  public final SwitchCompat headerSwitch;

  public final LinearLayout firstRowLayout;

  public final TextView firstRowTitle;

  public final LinearLayout secondRowLayout;

  public final TextView secondRowTitle;

  public final RelativeLayout secondRowSwitchLayout;

  public final SwitchCompat secondRowSwitch;

  /**
   * The third and fourth rows expose only a switch container and its switch, with no row layout or
   * title field.
   */
  public final RelativeLayout thirdRowSwitchLayout;

  public final SwitchCompat thirdRowSwitch;

  public final RelativeLayout fourthRowSwitchLayout;

  public final SwitchCompat fourthRowSwitch;

  /**
   * fifthRowLayout has no child field, and neither do the eighth, twelfth and thirteenth rows;
   * only the whole row is exposed.
   */
  public final LinearLayout fifthRowLayout;

  public final LinearLayout sixthRowLayout;

  /**
   * The sixth and seventh rows use AppCompatTextView for their text, where the other rows use
   * TextView titles.
   */
  public final AppCompatTextView sixthRowText;

  public final LinearLayout seventhRowLayout;

  public final AppCompatTextView seventhRowText;

  public final LinearLayout eighthRowLayout;

  public final RelativeLayout ninthRowSwitchLayout;

  public final SwitchCompat ninthRowSwitch;

  public final RelativeLayout tenthRowSwitchLayout;

  public final SwitchCompat tenthRowSwitch;

  public final LinearLayout eleventhRowLayout;

  public final TextView eleventhRowTitle;

  public final LinearLayout twelfthRowLayout;

  public final MaterialToolbar toolbar;

  /**
   * thirteenthRowLayout is a RelativeLayout, while every other whole-row container field is a
   * LinearLayout.
   */
  public final RelativeLayout thirteenthRowLayout;

  public final LinearLayout fourteenthRowLayout;

  public final TextView fourteenthRowTitle;

  /**
   * The fourteenth row's switch has no RelativeLayout wrapper field, unlike the header switch and
   * the second, third, fourth, ninth and tenth row switches.
   */
  public final SwitchCompat fourteenthRowSwitch;

  /**
   * Takes thirty-three views in the same order as the field declarations and stores each one
   * unchanged. Many parameters share a type, so two views of the same type can be swapped without
   * a compile error, and the argument order must match.
   */
  public PreferencesBinding(AppBarLayout appBar,
      LinearLayout headerLayout, TextView headerTitle,
      RelativeLayout headerSwitchLayout, SwitchCompat headerSwitch,
      LinearLayout firstRowLayout, TextView firstRowTitle,
      LinearLayout secondRowLayout, TextView secondRowTitle,
      RelativeLayout secondRowSwitchLayout, SwitchCompat secondRowSwitch,
      RelativeLayout thirdRowSwitchLayout, SwitchCompat thirdRowSwitch,
      RelativeLayout fourthRowSwitchLayout, SwitchCompat fourthRowSwitch,
      LinearLayout fifthRowLayout, LinearLayout sixthRowLayout,
      AppCompatTextView sixthRowText, LinearLayout seventhRowLayout,
      AppCompatTextView seventhRowText, LinearLayout eighthRowLayout,
      RelativeLayout ninthRowSwitchLayout, SwitchCompat ninthRowSwitch,
      RelativeLayout tenthRowSwitchLayout, SwitchCompat tenthRowSwitch,
      LinearLayout eleventhRowLayout, TextView eleventhRowTitle,
      LinearLayout twelfthRowLayout, MaterialToolbar toolbar,
      RelativeLayout thirteenthRowLayout, LinearLayout fourteenthRowLayout,
      TextView fourteenthRowTitle, SwitchCompat fourteenthRowSwitch) {
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.headerSwitchLayout = headerSwitchLayout;
    this.headerSwitch = headerSwitch;
    this.firstRowLayout = firstRowLayout;
    this.firstRowTitle = firstRowTitle;
    this.secondRowLayout = secondRowLayout;
    this.secondRowTitle = secondRowTitle;
    this.secondRowSwitchLayout = secondRowSwitchLayout;
    this.secondRowSwitch = secondRowSwitch;
    this.thirdRowSwitchLayout = thirdRowSwitchLayout;
    this.thirdRowSwitch = thirdRowSwitch;
    this.fourthRowSwitchLayout = fourthRowSwitchLayout;
    this.fourthRowSwitch = fourthRowSwitch;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    this.sixthRowText = sixthRowText;
    this.seventhRowLayout = seventhRowLayout;
    this.seventhRowText = seventhRowText;
    this.eighthRowLayout = eighthRowLayout;
    this.ninthRowSwitchLayout = ninthRowSwitchLayout;
    this.ninthRowSwitch = ninthRowSwitch;
    this.tenthRowSwitchLayout = tenthRowSwitchLayout;
    this.tenthRowSwitch = tenthRowSwitch;
    this.eleventhRowLayout = eleventhRowLayout;
    this.eleventhRowTitle = eleventhRowTitle;
    this.twelfthRowLayout = twelfthRowLayout;
    this.toolbar = toolbar;
    this.thirteenthRowLayout = thirteenthRowLayout;
    this.fourteenthRowLayout = fourteenthRowLayout;
    this.fourteenthRowTitle = fourteenthRowTitle;
    this.fourteenthRowSwitch = fourteenthRowSwitch;
  }

  @Override
  public AppBarLayout getRoot() {
    return appBar;
  }
}
