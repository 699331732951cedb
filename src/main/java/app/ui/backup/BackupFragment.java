/*
 * Google Drive backup screen. Whether the signed-in account holds the email, drive.file and
 * drive.appdata scopes decides what is shown: updateUi swaps the connected and connect layouts,
 * shows the logout item and mirrors the saved auto-backup flag, and has to be rerun whenever
 * account changes. When connected, enqueueFetchDateWork starts a GoogleDriveWorker job with type
 * "fetchDate" and observes it to fill in the latest backup date. The logout item signs out
 * asynchronously behind progressDialog, and BackupSignInListener dismisses it, clears account and
 * calls updateUi.
 */
package app.ui.backup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.auth.SignInClient;
import app.binding.BindingDelegates;
import app.clicks.ActionClickListener;
import app.clicks.DialogButtonListener;
import app.clicks.DialogButtonListener2;
import app.clicks.DialogOpenListener;
import app.clicks.NavigableFragment;
import app.content.ContextHelper;
import app.core.Lazy;
import app.core.Pair;
import app.core.Unit;
import app.functions.StatusCallback;
import app.graphics.DrawableHelper;
import app.reflect.DelegatedProperty;
import app.runtime.Checks;
import app.runtime.Lambda;
import app.runtime.PropertyReference1;
import app.runtime.Reflection;
import app.screens.MainClickListener;
import app.settings3.FlowablePreferences;
import app.settings3.GoogleDriveSettings;
import app.tasks.BackgroundTask;
import app.ui.binding.GoogleDriveFragmentBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;
import com.evrotor.bewet.workers.GoogleDriveWorker;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import ui.util.ViewUtils;

/**
 * Displays the various states on Google Drive: connecting/disconnecting, automatic back up option,
 * triggering a back up and viewing the back up date. It also hosts the progress dialog.
 */
public final class BackupFragment extends NavigableFragment implements Toolbar.OnMenuItemClickListener {
    public static final Companion companion = new Companion();

    // The click dispatchers' name for companion
    public static final Companion Companion = companion;
    /**
     * Holds the property reference for the binding; getBinding passes element 0 to the delegate.
     */
    public static final DelegatedProperty<Object>[] delegatedProperties;
    /**
     * Creates the GoogleDriveFragmentBinding from the fragment view through
     * ViewBindingFactory.INSTANCE.
     */
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Only results carrying this request code are handled in onActivityResult.
     */
    public final int signInRequestCode = 4;
    /**
     * Null means no signed-in account, which hasDriveScopes reports as not connected.
     */
    public GoogleSignInAccount account;
    /**
     * Set when logout starts and dismissed by BackupSignInListener; null until the first logout.
     */
    public ProgressDialog progressDialog;
    /**
     * Both lazies are read through getValue: the settings in updateUi and the WorkManager in
     * getWorkManager.
     */
    public final Lazy autoBackupFlow = k2_2.b(GoogleDriveSettings.class);
    public final Lazy workManagerLazy = k2_2.b(WorkManager.class);

    static {
        PropertyReference1 propertyReference1 = new PropertyReference1(BackupFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/GoogleDriveFragmentBinding;");
        Reflection.factory.getClass();
        delegatedProperties = new DelegatedProperty[]{propertyReference1};
    }

    public BackupFragment() {
        super(R.layout.google_drive_fragment);
        bindingDelegate = BindingDelegates.viewBinding(this, ViewBindingFactory.INSTANCE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; a cancelled or failed sign-in, or any other request code,
        // leaves account and the screen as they were.
        if (requestCode == signInRequestCode && resultCode == -1) {
            account = com.google.android.gms.auth.api.signin.a_2.a(requireContext());
            updateUi();
            // After a successful sign-in the backup date is fetched right away.
            enqueueFetchDateWork();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // account is read here so hasDriveScopes has a value when the view is set up; afterwards
        // it changes only after a sign-in result or a logout.
        account = com.google.android.gms.auth.api.signin.a_2.a(requireContext());
    }

    @Override
    public final void e0(View view) {
        Checks.checkParameterNotNull(view, "view");
        AppBarLayout appBarLayout = getBinding().appbar;
        Checks.checkExpressionNotNull(appBarLayout, "binding.appbar");
        ViewUtils.applyStatusBarPadding(appBarLayout);
        MaterialToolbar materialToolbar = this.getBinding().toolbar;
        materialToolbar.setNavigationIcon(R.drawable.ic_back);
        materialToolbar.setNavigationOnClickListener(new DialogButtonListener(3, this));
        materialToolbar.setOnMenuItemClickListener(this);
        getBinding().toolbar.setTitle(R.string.titles__backup);
        // updateUi reaches this item as getItem(0), so it has to stay the first item of the
        // toolbar menu.
        MenuItem add = getBinding().toolbar.getMenu().add("Logout");
        add.setIcon(R.drawable.ic_logout);
        Drawable icon = add.getIcon();
        Checks.checkNotNull(icon);
        Context context = this.requireContext();
        Object lock = ContextHelper.lock;
        DrawableHelper.TintAccess.setTint(icon, ContextHelper.ColorAccess.getColor(context, R.color.text_on_primary));
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, keeping the icon in the toolbar; the item starts
        // hidden until updateUi finds the Drive scopes.
        add.setShowAsAction(2);
        add.setVisible(false);
        getBinding().connectButton.setOnClickListener(new ActionClickListener(3, this));
        getBinding().autoBackupLayout.setOnClickListener(new DialogButtonListener2(2, this));
        getBinding().createBackupLayout.setOnClickListener(new DialogOpenListener(2, this));
        getBinding().restoreBackupLayout.setOnClickListener(new MainClickListener(this, 1));
        // The worker is started only when the account already holds every required scope;
        // otherwise no date is fetched.
        if (hasDriveScopes())
            enqueueFetchDateWork();
        // Runs last so layouts, switch and menu item match the current account.
        updateUi();
    }

    /**
     * The clicked item is not inspected, so any menu item signs out; returning true marks the
     * click handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The options carry the same two Drive scopes hasDriveScopes checks; the client built from
        // them is used here only to sign out.
        GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(GoogleSignInOptions.C);
        builder.a.add(GoogleSignInOptions.D);
        builder.b(new Scope("https://www.googleapis.com/auth/drive.file", 1));
        builder.b(new Scope("https://www.googleapis.com/auth/drive.appdata", 1));
        GoogleSignInOptions options = builder.a();
        SignInClient client = new SignInClient(requireActivity(), options);
        // Indeterminate dialog with an empty title, shown until the sign-out task completes.
        progressDialog = ProgressDialog.show(this.requireContext(), "", getResources().getString(R.string.controller_backup__processing), true);
        BackgroundTask task = client.signOut();
        // The listener runs whatever the task outcome.
        task.addCompleteListener(new BackupSignInListener(this));
        return true;
    }

    /**
     * Enqueues a new one-time GoogleDriveWorker request on every call, tagged "GoogleDriveWorker"
     * with input type=fetchDate, and observes its WorkInfo by id, so each call adds its own
     * observer.
     */
    public final void enqueueFetchDateWork() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(GoogleDriveWorker.class);
        builder.addTag("GoogleDriveWorker");
        Pair[] pairs = {new Pair<>("type", "fetchDate")};
        Data.Builder inputData = new Data.Builder();

        // Each pair becomes one string entry of the worker's input data.
        for (Pair pair : pairs) {
            inputData.putString((String) pair.first, (String) pair.second);
        }

        Data data = inputData.build();
        builder.setInputData(data);
        WorkRequest request = builder.build();
        getWorkManager().enqueue(request);
        LiveData observeInfo = getWorkManager().getWorkInfoByIdLiveData(request.getId());
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        LifecycleOwner viewLifecycle = getViewLifecycleOwner();

        class LatestBackupCallback extends Lambda implements StatusCallback {
            LatestBackupCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Called on every WorkInfo change; states other than SUCCEEDED and FAILED change
                // nothing.
                WorkInfo status = (WorkInfo) obj;
                if (status.getState() == WorkInfo.State.SUCCEEDED) {
                    // The worker's "value" output is used as epoch milliseconds and a missing key
                    // yields 0. A value above 0 is shown in the default date-time format, while 0
                    // shows the no-backup text.
                    long latestBackupTime = status.getOutputData().getLong("value", 0);
                    GoogleDriveFragmentBinding binding = BackupFragment.this.getBinding();
                    binding.backupDateText.setText(latestBackupTime > 0L ? BackupFragment.this.getString(R.string.controller_backup__latest_backup_date, DateFormat.getDateTimeInstance().format(new Date(latestBackupTime))) : BackupFragment.this.getString(R.string.controller_backup__no_latest_backup));
                }
                if (status.getState() == WorkInfo.State.FAILED) {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(BackupFragment.this.requireContext(), R.string.controller_backup__task_error, 1).show();
                }
                return Unit.INSTANCE;
            }
        }

        LatestBackupCallback onSuccess = new LatestBackupCallback();
        observeInfo.observe(viewLifecycle, new ObserverAdapter(onSuccess));
    }

    public final GoogleDriveFragmentBinding getBinding() {
        DelegatedProperty<Object> property = delegatedProperties[0];
        return (GoogleDriveFragmentBinding) bindingDelegate.getValue(this, property);
    }

    public final WorkManager getWorkManager() {
        return (WorkManager) workManagerLazy.getValue();
    }

    /**
     * All three scopes must be present: an account holding email and drive.file but not
     * drive.appdata counts as not connected, as does a null account.
     */
    public final boolean hasDriveScopes() {
        if (account == null) {
            return false;
        }

        Set<Scope> grantedScopes = new HashSet<>(account.A);
        return grantedScopes.contains(new Scope("email", 1)) &&
                grantedScopes.contains(new Scope("https://www.googleapis.com/auth/drive.file", 1)) &&
                grantedScopes.contains(new Scope("https://www.googleapis.com/auth/drive.appdata", 1));
    }

    public final void updateUi() {
        boolean hasDriveScopes = hasDriveScopes();
        SwitchCompat autoBackupSwitch = getBinding().autoBackupSwitch;
        // The switch shows the stored "is_enabled" flag, false when never set; it is only read
        // here.
        FlowablePreferences preferences = ((GoogleDriveSettings) autoBackupFlow.getValue()).preferences;
        Checks.checkParameterNotNull(preferences.flow, "flow");
        SharedPreferences prefs = preferences.prefs;
        Checks.checkParameterNotNull(prefs, "prefs");
        autoBackupSwitch.setChecked(Boolean.valueOf(prefs.getBoolean("is_enabled", false)));
        LinearLayout connectedLayout = getBinding().connectedLayout;
        Checks.checkExpressionNotNull(connectedLayout, "binding.connectedLayout");
        // Both layouts and the menu item follow the same scope check.
        ViewUtils.setViewShown(connectedLayout, hasDriveScopes);
        LinearLayout connectLayout = getBinding().connectLayout;
        Checks.checkExpressionNotNull(connectLayout, "binding.connectLayout");
        ViewUtils.setViewHidden(connectLayout, hasDriveScopes);
        getBinding().toolbar.getMenu().getItem(0).setVisible(hasDriveScopes);
    }

    /**
     * Companion has no members.
     */
    public static final class Companion {
    }
}
