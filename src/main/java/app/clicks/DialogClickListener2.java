/*
 * Routes a click to one of ten actions by caseId, casting target to the class each branch expects,
 * with any value outside 0 to 8 going to the TimepointFragment branch. The branches close the
 * volume dialog, apply a strength, run the privacy-options flow, create a beverage, set a quick
 * amount, start a prepared intent, rate the app, choose a vibration pattern, page the stats
 * forward or pop the back stack. The privacy-options branch ends in one of three ways: it posts
 * exactly one runnable, it queues a retry request, or it shows a stored form and queues follow-up
 * work.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evrotor.bewet.R;

import datausage.DataUsageFragment;
import datausage.NoOpDismissListener;
import app.intake.BeveragesAdapter;
import app.intake.IntakeFragment;
import app.intake.IntakeViewState;
import app.progress.ProgressFragment;
import app.settings.SettingsDialogFragment;
import app.settings2.ServingSize;
import app.settings2.Strength;
import app.setup.SetupRemindersFragment;
import app.stats.StatsFragment;
import app.stats.StatsPagerAdapter;
import app.timepoint.TimepointFragment;
import app.ui.review.ReviewAppDialogFragment;
import beverage.DialogClickListener;
import ui.util.IntentUtils;

import g5.g1_2;
import g5.h1_2;
import g5.i1_2;
import g5.j0;
import g5.n1_2;
import g5.o1_2;
import g5.v_2;

import t3.u2_2;

/**
 * Click listener shared by several screens: {@code caseId} selects the action,
 * {@code target} is the object the action runs on.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; it must agree with the runtime class of target or the cast in the
     * chosen branch fails.
     */
    public final int caseId;
    public final Object target;

    public DialogClickListener2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                VolumeEntryDialog this_ = (VolumeEntryDialog) target;
                this_.dismiss();
                break;
            }
            case 1: {
                SettingsDialogFragment this_ = (SettingsDialogFragment) target;
                SettingsDialogFragment.Companion companion = SettingsDialogFragment.Companion;
                this_.applyModificator(Strength.HIGH);
                break;
            }
            case 2: {
                DataUsageFragment this_ = (DataUsageFragment) target;
                DataUsageFragment.Companion companion = DataUsageFragment.Companion;
                this_.getViewModel();
                FragmentActivity activity = this_.requireActivity();
                NoOpDismissListener listener = new NoOpDismissListener();

                // Both consentManager and consentInfo come from v_2.a(activity). The code below
                // either chooses one runnable for handler or returns early after starting its own
                // work.
                g5.p_2 consentManager = v_2.a(activity).c();
                j0.a();

                i1_2 consentInfo = v_2.a(activity).b();
                Handler handler;
                Runnable runnable;
                // With no consentInfo, the listener is wrapped in a u3.h_2 runnable that is posted
                // on j0.a at the end.
                if (consentInfo == null) {
                    handler = j0.a;
                    runnable = new u3.h_2(1, listener);
                } else {
                    // When consentInfo.c.c holds nothing and e() is not 2, the listener is posted
                    // right away and a retry is considered. In the log's own terms, the retry
                    // starts only if an update was called and no retry is in progress. Otherwise
                    // only the warning is logged.
                    if (consentInfo.c.c.get() == null && consentInfo.e() != 2) {
                        j0.a.post(new v3.q_2(1, listener));
                        if (consentInfo.g() && !consentInfo.h()) {
                            consentInfo.f(true);
                            x6.c_2 parameters = consentInfo.h;
                            g1_2 successListener = new g1_2(consentInfo);
                            h1_2 failureListener = new h1_2(consentInfo);
                            o1_2 loader = consentInfo.b;
                            n1_2 request = new n1_2(loader, activity, parameters, successListener, failureListener);
                            // The request runs on loader.c, and the method returns so that nothing
                            // else is posted for this click.
                            loader.c.execute(request);
                            return;
                        }
                        Log.w("UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.g()
                                + ", retryRequestIsInProgress=" + consentInfo.h());
                        return;
                    }

                    boolean areConsentsSettingsDismissed;
                    // The flag is read while holding consentInfo.d. When it is false, the status
                    // is taken as 1 without reading the stored setting.
                    synchronized (consentInfo.d) {
                        areConsentsSettingsDismissed = consentInfo.f;
                    }
                    // The stored string under "privacy_options_requirement_status" defaults to
                    // "UNKNOWN" and is turned into an int by s1.c_2.c.
                    int requirementStatus = areConsentsSettingsDismissed
                            ? s1.c_2.c(consentInfo.a.b.getString("privacy_options_requirement_status", "UNKNOWN"))
                            : 1;
                    // Status 2 posts a v3.d_2 runnable. Any other status uses the form held in
                    // consentManager.d if one is present.
                    if (requirementStatus == 2) {
                        handler = j0.a;
                        runnable = new v3.d_2(2, listener);
                    } else {
                        x6.a_2 form = (x6.a_2) consentManager.d.get();
                        if (form != null) {
                            // The form gets the activity and listener, and a v3.e_2 task is queued
                            // on consentManager.b. The early return skips the handler post, so
                            // without a form a u2_2 runnable is posted instead.
                            form.a(activity, listener);
                            v3.e_2 task = new v3.e_2(16, consentManager);
                            consentManager.b.execute(task);
                            return;
                        }
                        handler = j0.a;
                        runnable = new u2_2(4, listener);
                    }
                }
                // Reached only when consentInfo is null, when the status is 2, or when no form is
                // stored; each of these paths posts exactly one runnable.
                handler.post(runnable);
                break;
            }
            case 3: {
                BeveragesAdapter this_ = (BeveragesAdapter) target;
                this_.getListener().onCreateClick();
                break;
            }
            case 4: {
                IntakeFragment this_ = (IntakeFragment) target;
                IntakeFragment.Companion companion = IntakeFragment.Companion;
                // The amount is read from the current state value when the click happens, so
                // quickAmount4 must already be set in that state.
                this_.getViewModel().setQuickAmount(((IntakeViewState) this_.getViewModel().state.getValue()).quickAmount4);
                break;
            }
            case 5: {
                ProgressFragment this_ = (ProgressFragment) target;
                ProgressFragment.Companion companion = ProgressFragment.Companion;
                Intent data = new Intent();
                Context context = this_.requireContext();
                // The empty Intent gets all its content from IntentUtils.prepareIntent before it
                // is started.
                IntentUtils.prepareIntent(context, data);
                this_.startActivity(data);
                break;
            }
            case 6: {
                ReviewAppDialogFragment this_ = (ReviewAppDialogFragment) target;
                this_.applyRating(5);
                break;
            }
            case 7: {
                SetupRemindersFragment this_ = (SetupRemindersFragment) target;
                SetupRemindersFragment.Companion companion = SetupRemindersFragment.Companion;
                // The preselected index follows the order of ids. With vibration off it is 0, and
                // one short to three long map to 1 to 6. A pattern that matches none of them
                // preselects 2.
                int selected = 0;
                if (((Boolean) this_.getReminderSettings().vibrationEnabledPref().get()).booleanValue()) {
                    if (this_.getReminderSettings().vibrationPatternPref().get() == ServingSize.SHORT_ONE) {
                        selected = 1;
                    } else if (this_.getReminderSettings().vibrationPatternPref().get() == ServingSize.SHORT_TWO) {
                        selected = 2;
                    } else if (this_.getReminderSettings().vibrationPatternPref().get() == ServingSize.SHORT_THREE) {
                        selected = 3;
                    } else if (this_.getReminderSettings().vibrationPatternPref().get() == ServingSize.LONG_ONE) {
                        selected = 4;
                    } else if (this_.getReminderSettings().vibrationPatternPref().get() == ServingSize.LONG_TWO) {
                        selected = 5;
                    } else if (this_.getReminderSettings().vibrationPatternPref().get() == ServingSize.LONG_THREE) {
                        selected = 6;
                    } else {
                        selected = 2;
                    }
                }
                // The order of this array must match the indices chosen above, or the dialog will
                // check the wrong row.
                String[] ids = {this_.getString(R.string.vibration_disabled),
                        this_.getString(R.string.controller_reminders__vibrate_type__one_short),
                        this_.getString(R.string.controller_reminders__vibrate_type__two_short),
                        this_.getString(R.string.controller_reminders__vibrate_type__three_short),
                        this_.getString(R.string.controller_reminders__vibrate_type__one_long),
                        this_.getString(R.string.controller_reminders__vibrate_type__two_long),
                        this_.getString(R.string.controller_reminders__vibrate_type__three_long)
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this_.requireContext(), R.style.Theme_Bewet_Dialog);
                builder.setTitle(R.string.vibration);
                int checkedItem = selected;
                // Row changes go to DialogClickListener with case 3 and the builder, and OK goes
                // to case 4 with the fragment. The method then returns instead of breaking.
                builder.setSingleChoiceItems((CharSequence[]) ids, checkedItem, new DialogClickListener(3, builder));
                builder.setPositiveButton(R.string.ok, new DialogClickListener(4, this_));
                builder.show();
                return;
            }
            case 8: {
                StatsFragment this_ = (StatsFragment) target;
                StatsFragment.Companion companion = StatsFragment.Companion;
                // The next page must be below the adapter's item count: with 3 pages, moving from
                // page 1 goes to 2, and from page 2 the target 3 is rejected.
                int nextPage = this_.getBinding().viewPager.getCurrentItem() + 1;
                StatsPagerAdapter statsPagerAdapter = this_.pagerAdapter;
                if (nextPage < statsPagerAdapter.getItemCount()) {
                    this_.getBinding().viewPager.setCurrentItem(nextPage);
                    return;
                }
                return;
            }
            // Any caseId other than 0 to 8 lands here and needs a TimepointFragment as target.
            default: {
                TimepointFragment this_ = (TimepointFragment) target;
                TimepointFragment.Companion companion = TimepointFragment.Companion;
                this_.popBackStack();
                break;
            }
        }
    }
}
