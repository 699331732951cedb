/*
 * Routes a view click to one of several fragment-specific actions, chosen by the integer given at
 * construction. Each branch casts the stored fragment to the type its action expects, so the
 * action code and the fragment must be paired correctly when the listener is built. Most branches
 * are short: dismissing, going back, showing a dialog, starting sign-in, flipping a stored flag or
 * finishing setup. Action 4 finds the "bewet.no_ads" product, validates it into purchase
 * parameters, builds a request bundle, waits up to five seconds for a response and starts
 * ProxyBillingActivity with the returned pending intent, logging each failure with a numeric
 * reason.
 */
package app.clicks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.more.MoreFragment;
import app.progress.ProgressFragment;
import app.review.BillingViewModel;
import app.reminders.RemindersSettingsFragment;
import app.reminders.ReminderViewModel;
import app.settings3.FlowablePreferences;
import app.setup.GreetingsFragment;
import app.setup.SetupViewModel;
import app.target.TargetFragment;
import app.ui.backup.BackupFragment;
import app.weight.WeightRecordsFragment;
import beverage.BeverageFragment;
import beverage.DialogClickListener;
import beverage.DismissListener;
import datausage.DataUsageFragment;
import fix.RemindersFixFragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.nn0;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.play_billing.j3_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One listener class serves many buttons: the action code selects the behavior and the owner
 * supplies the fragment it acts on. A new action needs its own case in onClick, since any
 * unmatched code falls into the default branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 through 8 have dedicated cases, and every other
     * value, negative ones included, runs the default WeightRecordsFragment branch.
     */
    public final int action;
    /**
     * The fragment the chosen action works on. It is cast to a concrete type only at click time,
     * so passing the wrong fragment for an action fails with a ClassCastException when the view is
     * clicked, not when the listener is created.
     */
    public final Fragment owner;

    /**
     * Stores both values without checking them; the only validation is the implicit one done by
     * the casts in onClick.
     */
    public ActionClickListener(int action, Fragment owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return, so no branch falls through into the next one; the clicked
        // view itself is not read by any branch.
        switch (action) {
            case 0:
                // Closes the weight picker dialog; nothing else is done on this click.
                androidx.fragment.app.DialogFragment f = (WeightPickerFragment) owner;
                int defaultId = WeightPickerFragment.DEFAULT_ID;
                wb.i_2.e(f, "this$0");
                f.dismiss();
                return;
            case 1:
                // Leaves the beverage screen by delegating to the host activity's back handling,
                // so whatever that activity does on back decides where the user lands.
                Fragment f0 = (BeverageFragment) owner;
                BeverageFragment.Companion cmp = BeverageFragment.companion;
                wb.i_2.e(f0, "this$0");
                f0.requireActivity().onBackPressed();
                return;
            case 2:
                Fragment f1 = (DataUsageFragment) owner;
                DataUsageFragment.Companion cmp0 = DataUsageFragment.companion;
                wb.i_2.e(f1, "this$0");
                // Asks for confirmation before an action that cannot be undone: cancel goes to
                // DismissListener(1), and the delete only runs if the user presses the positive
                // button, which hands this fragment to DialogClickListener with action 1.
                new AlertDialog.Builder(f1.requireContext(), R.style.Theme_Bewet_Dialog)
                        .setTitle(R.string.are_you_sure)
                        .setMessage(f1.getString(R.string.this_action_cannot_be_cancelled))
                        .setNegativeButton(R.string.cancel, new DismissListener(1))
                        .setPositiveButton(R.string.delete, new DialogClickListener(1, f1))
                        .show();
                return;
            case 3:
                BackupFragment f2 = (BackupFragment) owner;
                BackupFragment.Companion cmp1 = BackupFragment.companion;
                wb.i_2.e(f2, "this$0");
                // Starts from the library's default sign-in options, adds GoogleSignInOptions.D
                // and two Drive file scopes, then builds the final options passed to the sign-in
                // client below.
                GoogleSignInOptions.a_2 googleSignInOptionsBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.C);
                googleSignInOptionsBuilder.a.add(GoogleSignInOptions.D);
                googleSignInOptionsBuilder.b(new Scope("https://www.googleapis.com/auth/drive.file", 1));
                googleSignInOptionsBuilder.b(new Scope("https://www.googleapis.com/auth/drive.appdata", 1));
                GoogleSignInOptions googleSignOptions = googleSignInOptionsBuilder.a();
                FragmentActivity hostActivity = f2.requireActivity();
                j4.a_2 googeSignInClient = new j4.a_2(hostActivity, googleSignOptions);
                // The sign-in intent is started from the fragment, not from the activity, so the
                // result is delivered to BackupFragment's own activity-result callback tagged with
                // signInRequestCode; that code is what lets the fragment match the result to this
                // request.
                f2.startActivityForResult(googeSignInClient.e(), f2.signInRequestCode);
                return;
            case 4:
                MoreFragment f3 = (MoreFragment) owner;
                MoreFragment.Companion cmp2 = MoreFragment.companion;
                wb.i_2.e(f3, "this$0");
                Object noAdsObj = null;
                // Linear search over the current snapshot of the billing view model's product list
                // for the first entry whose c field equals "bewet.no_ads"; products that arrive
                // after this getValue() call are not seen by this click.
                Iterator productIterator = ((Iterable) ((BillingViewModel) f3.billingViewModel.getValue()).productDetailsStateFlow.getValue()).iterator();

                while (productIterator.hasNext()) {
                    Object element = productIterator.next();
                    if (wb.i_2.a(((y2.f_2) element).c, "bewet.no_ads")) {
                        noAdsObj = element;
                        break;
                    }
                }

                y2.f_2 detailsNoAds = (y2.f_2) noAdsObj;
                // When no entry matches, for example while the product list is still empty, the
                // click does nothing at all: no error, no log entry.
                if (detailsNoAds != null) {
                    y2.b_2 billingClient = ((BillingViewModel) f3.billingViewModel.getValue()).billingConnection;
                    Activity activity = f3.requireActivity();
                    y2.d_2.a_2.a_3 productDetailsParamsBuilder = new y2.d_2.a_2.a_3();
                    productDetailsParamsBuilder.a = detailsNoAds;
                    // The offer token is copied from detailsNoAds.a() only when that is non-null;
                    // if it is missing, b stays null and the check below throws a
                    // NullPointerException out of the click handler.
                    if (detailsNoAds.a() != null) {
                        detailsNoAds.a().getClass();
                        productDetailsParamsBuilder.b = detailsNoAds.a().b;
                    }

                    if (productDetailsParamsBuilder.a == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (productDetailsParamsBuilder.b == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }

                    // The single params object is wrapped in a list and copied into a new
                    // ArrayList, and all the checks that follow run on that copy.
                    List productDetailsParamsList = o90.t(new y2.d_2.a_2(productDetailsParamsBuilder));
                    ArrayList paramsCopy = new ArrayList<>(productDetailsParamsList);
                    boolean hasProducts = !paramsCopy.isEmpty();
                    // With exactly one product this check always passes; it only matters if more
                    // products are put into the list.
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }

                    // All products must share the type of the first one.
                    y2.d_2.a_2 firstParams = (y2.d_2.a_2) paramsCopy.get(0);
                    for (int i = 0; i < paramsCopy.size(); i++) {
                        y2.d_2.a_2 detailsParams = (y2.d_2.a_2) paramsCopy.get(i);
                        if (detailsParams == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // Index 0 is the reference and is skipped; each later product must have
                        // the same type, with "play_pass_subs" accepted as an exception. Example:
                        // first "inapp" and second "subs" throws, while first "inapp" and second
                        // "play_pass_subs" passes.
                        if (i != 0) {
                            y2.f_2 details = detailsParams.a;
                            if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }

                    // Package names must match as well, but the check is waived whenever either
                    // the first product or the current one is "play_pass_subs". For a single
                    // product it compares the product with itself and cannot fail.
                    String packageName = firstParams.a.b.optString("packageName");
                    for (y2.d_2.a_2 detailsParams : (ArrayList<y2.d_2.a_2>) paramsCopy) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !detailsParams.a.d.equals("play_pass_subs")
                                && !packageName.equals(detailsParams.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }

                    y2.d_2 flowParams = new y2.d_2();
                    // flowParams.a becomes true when the first product's JSON carries a non-empty
                    // packageName; this flag later counts as an extra parameter in the capability
                    // check before the request is sent.
                    flowParams.a = hasProducts && !((y2.d_2.a_2) paramsCopy.get(0)).a.b.optString("packageName").isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }

                    // Replacement fields are left empty (token null, both modes 0, transaction id
                    // null), so the request bundle gets no proration, replacement or transaction
                    // keys; flowParams.f is a fresh empty list and flowParams.e holds the
                    // validated product params.
                    y2.d_2.b_2 updateParams = new y2.d_2.b_2();
                    updateParams.a = null;
                    updateParams.c = 0;
                    updateParams.d = 0;
                    updateParams.b = null;
                    flowParams.d = updateParams;
                    flowParams.f = new ArrayList<>();
                    flowParams.g = false;
                    flowParams.e = com.google.android.gms.internal.play_billing.e_2.t(paramsCopy);

                    // The purchase is attempted only when billingClient.u and the a field reached
                    // through its s are both non-null; otherwise the else branch logs reason 12
                    // without calling billingClient.S.
                    if (billingClient.u != null && ((y2.v_2) billingClient.u.s).a != null) {
                        nn0 logger;
                        com.android.billingclient.api.a_2 billingResult;
                        j3_2 logEntry;
                        // Every rejection inside this labeled block leaves logger and
                        // billingResult set; leaving the block, by falling out or by break failed,
                        // logs the entry and passes the result to billingClient.S. A successful
                        // launch and the null-future and error-response paths return before
                        // reaching that point.
                        failed: {
                            // When Q() returns false no request is attempted, and reason 2 is
                            // logged with result b_2.j.
                            if (!billingClient.Q()) {
                                logger = billingClient.w;
                                billingResult = com.android.billingclient.api.b_2.j;
                                logEntry = u4.a_2.t(2, 2, billingResult);
                            } else {
                                // Only the first entry of each list is read: skuDetails from the
                                // copy of flowParams.f, and firstProduct from the validated
                                // params, whose c and d fields supply the productId and
                                // productType sent with the request.
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll(flowParams.f);
                                com.google.android.gms.internal.play_billing.e_2 productParams = flowParams.e;
                                Iterator skuIterator = skuDetailsList.iterator();
                                SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                Iterator paramsIterator = productParams.iterator();
                                y2.d_2.a_2 firstProduct = (y2.d_2.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                                if (skuDetails != null) {
                                    throw null;
                                }
                                y2.f_2 product = firstProduct.a;
                                String productId = product.c;
                                String productType = product.d;
                                boolean isSubscription = productType.equals("subs");
                                // Default reason for the rejection log entry; the branches below
                                // overwrite it with 18, 19, 20 or 21 so the failures can be told
                                // apart.
                                int reason = 9;
                                // A break out of this block skips the remaining checks and goes
                                // straight to building the log entry from reason and
                                // billingResult.
                                rejected: {
                                    // Subscription products need billingClient.z; a "subs" product
                                    // on a client without it is rejected with reason 9.
                                    if (isSubscription && !billingClient.z) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                "Current client doesn't support subscriptions.");
                                        logger = billingClient.w;
                                        billingResult = com.android.billingclient.api.b_2.l;
                                    } else {
                                        y2.d_2.b_2 currentUpdateParams;
                                        int hasExtraParams;
                                        // Any extra value counts here: an account or profile id, a
                                        // transaction id, a proration or replacement mode, the
                                        // package-name flag or the personalized-offer flag.
                                        // Example: a product whose JSON has a packageName sets
                                        // flowParams.a, so hasExtraParams is 1 and a client with B
                                        // false rejects with reason 18.
                                        if (flowParams.b == null && flowParams.c == null
                                                && (currentUpdateParams = flowParams.d).b == null && currentUpdateParams.c == 0
                                                && currentUpdateParams.d == 0 && !flowParams.a && !flowParams.g) {
                                            hasExtraParams = 0;
                                        } else {
                                            hasExtraParams = 1;
                                        }
                                        if (hasExtraParams != 0 && !billingClient.B) {
                                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                    "Current client doesn't support extra params for buy intent.");
                                            logger = billingClient.w;
                                            billingResult = com.android.billingclient.api.b_2.f;
                                            reason = 18;
                                        } else if (skuDetailsList.size() > 1 && !billingClient.F) {
                                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                    "Current client doesn't support multi-item purchases.");
                                            logger = billingClient.w;
                                            billingResult = com.android.billingclient.api.b_2.m;
                                            reason = 19;
                                        } else {
                                            // A non-empty product list needs G; without it the
                                            // code skips past this block to the rejection with
                                            // reason 20.
                                            if (productParams.isEmpty() || billingClient.G) {
                                                Future future;
                                                int failureReason;
                                                // Clients with B send the full bundle through
                                                // y2.k_2; others send only productId and productType
                                                // through y2.l_2, and the two paths log different
                                                // reasons (78 and 80) if the response later reports
                                                // an error.
                                                if (billingClient.B) {
                                                    boolean enablePendingPurchases = billingClient.C;
                                                    boolean enableAlternativeBilling = billingClient.J;
                                                    String libraryVersion = billingClient.s;
                                                    Bundle bundleParams = new Bundle();
                                                    // The bundle carries the version string from
                                                    // billingClient.s, and every optional key below is
                                                    // added only when its source value is non-empty or
                                                    // true, so an absent key means the default applies.
                                                    bundleParams.putString("playBillingLibraryVersion", libraryVersion);
                                                    y2.d_2.b_2 subscriptionParams = flowParams.d;
                                                    int replacementMode = subscriptionParams.d;
                                                    // The replacement mode in d takes precedence over
                                                    // the proration mode in c, and both go under the
                                                    // same "prorationMode" key; with both at 0, as set
                                                    // above, the key is omitted.
                                                    if (replacementMode != 0) {
                                                        bundleParams.putInt("prorationMode", replacementMode);
                                                    } else {
                                                        int prorationMode = subscriptionParams.c;
                                                        if (prorationMode != 0) {
                                                            bundleParams.putInt("prorationMode", prorationMode);
                                                        }
                                                    }

                                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                                        bundleParams.putString("accountId", flowParams.b);
                                                    }

                                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                                        bundleParams.putString("obfuscatedProfileId", flowParams.c);
                                                    }

                                                    if (flowParams.g) {
                                                        bundleParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundleParams.putStringArrayList("skusToReplace",
                                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }

                                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                                        bundleParams.putString("oldSkuPurchaseToken", flowParams.d.a);
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundleParams.putString("oldSkuPurchaseId", null);
                                                    }

                                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                                        bundleParams.putString("originalExternalTransactionId", flowParams.d.b);
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundleParams.putString("paymentsPurchaseParams", null);
                                                    }

                                                    // These two flags come from the client fields C and
                                                    // J, not from the purchase parameters.
                                                    if (enablePendingPurchases) {
                                                        bundleParams.putBoolean("enablePendingPurchases", true);
                                                    }

                                                    if (enableAlternativeBilling) {
                                                        bundleParams.putBoolean("enableAlternativeBilling", true);
                                                    }

                                                    // The first branch serves SkuDetails-based
                                                    // purchases; the else branch serves the
                                                    // ProductDetails list, and it is the one that runs
                                                    // here because flowParams.f was left empty.
                                                    if (!skuDetailsList.isEmpty()) {
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        Iterator skuDetailsIterator = skuDetailsList.iterator();
                                                        if (skuDetailsIterator.hasNext()) {
                                                            ((SkuDetails) skuDetailsIterator.next()).getClass();
                                                            throw null;
                                                        }

                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundleParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }

                                                        if (skuDetailsList.size() > 1) {
                                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                            if (1 < skuDetailsList.size()) {
                                                                ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                                throw null;
                                                            }
                                                            bundleParams.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundleParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    } else {
                                                        // Capacity is one less than the product count
                                                        // because the first product travels as productId and
                                                        // only later ones are additional; the params were
                                                        // checked non-empty before being stored, so the
                                                        // capacity is at least 0.
                                                        ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        ArrayList<String> offerTokens = new ArrayList<>();
                                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                                        // Every product adds its offer token, so
                                                        // SKU_OFFER_ID_TOKEN_LIST is always present after
                                                        // this loop, while the f and g strings are added
                                                        // only when non-empty. Example: with one product,
                                                        // offerTokens has one entry and the additional lists
                                                        // stay empty, so their keys are not written.
                                                        for (int index = 0; index < productParams.size(); index++) {
                                                            y2.d_2.a_2 productDetailsParams = (y2.d_2.a_2) productParams.get(index);
                                                            y2.f_2 productDetails = productDetailsParams.a;
                                                            if (!productDetails.f.isEmpty()) {
                                                                skuDetailsTokens.add(productDetails.f);
                                                            }

                                                            offerTokens.add(productDetailsParams.b);
                                                            if (!TextUtils.isEmpty(productDetails.g)) {
                                                                serializedDocIds.add(productDetails.g);
                                                            }

                                                            if (index > 0) {
                                                                additionalSkus.add(((y2.d_2.a_2) productParams.get(index)).a.c);
                                                                additionalSkuTypes.add(((y2.d_2.a_2) productParams.get(index)).a.d);
                                                            }
                                                        }

                                                        bundleParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundleParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }

                                                        if (!serializedDocIds.isEmpty()) {
                                                            bundleParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                        }

                                                        if (!additionalSkus.isEmpty()) {
                                                            bundleParams.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundleParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    }

                                                    // Because that loop always writes the offer-token
                                                    // list for ProductDetails purchases, a client
                                                    // without D rejects every such purchase with reason
                                                    // 21.
                                                    if (bundleParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.D) {
                                                        logger = billingClient.w;
                                                        billingResult = com.android.billingclient.api.b_2.n;
                                                        reason = 21;
                                                        break rejected;
                                                    }

                                                    if (skuDetails != null) {
                                                        throw null;
                                                    }

                                                    int hasPackageName;
                                                    // hasPackageName feeds the API version choice below;
                                                    // the first product's packageName is also sent as
                                                    // skuPackageName.
                                                    if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                                        bundleParams.putString("skuPackageName",
                                                                firstProduct.a.b.optString("packageName"));
                                                        hasPackageName = 1;
                                                    } else {
                                                        hasPackageName = 0;
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundleParams.putString("accountName", null);
                                                    }

                                                    // A missing activity intent only produces a log line
                                                    // and the purchase continues; when the activity was
                                                    // started with a PROXY_PACKAGE extra, that package
                                                    // name and its versionName are forwarded, with
                                                    // "package not found" recorded instead of failing if
                                                    // it is not installed.
                                                    Intent intent = activity.getIntent();
                                                    if (intent == null) {
                                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                "Activity's intent is null.");
                                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                        bundleParams.putString("proxyPackage", proxyPackage);
                                                        try {
                                                            bundleParams.putString("proxyPackageVersion",
                                                                    billingClient.v.getPackageManager()
                                                                            .getPackageInfo(proxyPackage, 0).versionName);
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            bundleParams.putString("proxyPackageVersion", "package not found");
                                                        }
                                                    }

                                                    // Buy intent API version depends on the client's capabilities.
                                                    int apiVersion = billingClient.G && !productParams.isEmpty() ? 17
                                                            : billingClient.E && hasPackageName != 0 ? 15 : billingClient.C ? 9 : 6;
                                                    // Example of the version chosen above: G false, E
                                                    // true and a packageName present gives 15; with E
                                                    // also false and C true it gives 9. The task goes to
                                                    // V with a 5000 ms argument and billingClient.t, and
                                                    // the returned future is waited on for the same 5000
                                                    // ms below.
                                                    future = billingClient.V(new y2.k_2(billingClient, apiVersion, productId, productType,
                                                            flowParams, bundleParams), 5000L, null, billingClient.t);
                                                    failureReason = 78;
                                                } else {
                                                    future = billingClient.V(new y2.l_2(billingClient, productId, productType), 5000L,
                                                            null, billingClient.t);
                                                    failureReason = 80;
                                                }

                                                // Success leaves this block through break launched
                                                // and returns without logging; each exception path
                                                // records an error reason and jumps out through
                                                // break failed so the shared logging runs.
                                                launched: {
                                                    int errorReason;
                                                    try {
                                                        // A null future from V is treated as a failure:
                                                        // reason 25 is logged with result b_2.j,
                                                        // billingClient.S is called and the method returns
                                                        // at once.
                                                        if (future == null) {
                                                            nn0 futureLogger = billingClient.w;
                                                            com.android.billingclient.api.a_2 errorResult = com.android.billingclient.api.b_2.j;
                                                            futureLogger.b(u4.a_2.t(25, 2, errorResult));
                                                            billingClient.S(errorResult);
                                                            return;
                                                        }

                                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = com.google.android.gms.internal.play_billing.p_2.a(response,
                                                                "BillingClient");
                                                        String debugMessage = com.google.android.gms.internal.play_billing.p_2.c(response,
                                                                "BillingClient");
                                                        // A non-zero response code aborts the launch; the
                                                        // reason is 23 when a bundle came back, otherwise 78
                                                        // or 80 depending on which request was sent, and the
                                                        // debug message from the response is kept in the
                                                        // result passed to billingClient.S.
                                                        if (responseCode != 0) {
                                                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                    "Unable to buy item, Error response code: " + responseCode);
                                                            com.android.billingclient.api.a_2 errorResult = com.android.billingclient.api.b_2
                                                                    .a(debugMessage, responseCode);
                                                            billingClient.w.b(u4.a_2.t(response != null ? 23 : failureReason, 2, errorResult));
                                                            billingClient.S(errorResult);
                                                            return;
                                                        }

                                                        // The pending intent from the response's BUY_INTENT
                                                        // entry is handed to ProxyBillingActivity, started
                                                        // from the fragment's activity; this handler does
                                                        // not wait for the purchase outcome.
                                                        Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                                        intent2.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                        activity.startActivity(intent2);
                                                        break launched;
                                                    } catch (TimeoutException | CancellationException e) {
                                                        com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                                "Time out while launching billing flow. Try to reconnect", e);
                                                        logger = billingClient.w;
                                                        billingResult = com.android.billingclient.api.b_2.k;
                                                        errorReason = 4;
                                                    } catch (Exception e) {
                                                        com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                                "Exception while launching billing flow. Try to reconnect", e);
                                                        logger = billingClient.w;
                                                        billingResult = com.android.billingclient.api.b_2.j;
                                                        errorReason = 5;
                                                    }
                                                    logEntry = u4.a_2.t(errorReason, 2, billingResult);
                                                    break failed;
                                                }
                                                com.android.billingclient.api.a_2 okResult = com.android.billingclient.api.b_2.a;
                                                return;
                                            }

                                            // Reached only when the product list is non-empty and
                                            // the client lacks G.
                                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                    "Current client doesn't support purchases with ProductDetails.");
                                            logger = billingClient.w;
                                            billingResult = com.android.billingclient.api.b_2.o;
                                            reason = 20;
                                        }
                                    }
                                }
                                logEntry = u4.a_2.t(reason, 2, billingResult);
                            }
                        }
                        logger.b(logEntry);
                        billingClient.S(billingResult);
                    } else {
                        // Unlike the other failures, this path only logs reason 12 with result
                        // b_2.q and does not call billingClient.S.
                        billingClient.w.b(u4.a_2.t(12, 2, com.android.billingclient.api.b_2.q));
                    }
                }
                return;
            case 5:
                NavigableFragment f4 = (ProgressFragment) owner;
                ProgressFragment.Companion cmp3 = ProgressFragment.companion;
                wb.i_2.e(f4, "this$0");
                RemindersFixFragment.Companion.getClass();
                // Opens RemindersFixFragment through the progress fragment's showDialog under the
                // tag "RemindersFixFragment".
                f4.showDialog(new RemindersFixFragment(), "RemindersFixFragment");
                return;
            case 6:
                RemindersSettingsFragment f5 = (RemindersSettingsFragment) owner;
                RemindersSettingsFragment.Companion cmp5 = RemindersSettingsFragment.Companion;
                wb.i_2.e(f5, "this$0");
                ReminderViewModel reminderViewModel = f5.getViewModel();
                FlowablePreferences targetPrefs = reminderViewModel.getSettings().store;
                kotlinx.coroutines.flow.Flow targetFlow = targetPrefs.flow;
                SharedPreferences targetSharedPrefs = targetPrefs.prefs;
                wb.i_2.e(targetFlow, "flow");
                wb.i_2.e(targetSharedPrefs, "prefs");
                FlowablePreferences sourcePrefs = reminderViewModel.getSettings().store;
                kotlinx.coroutines.flow.Flow sourceFlow = sourcePrefs.flow;
                SharedPreferences sourceSharedPrefs = sourcePrefs.prefs;
                wb.i_2.e(sourceFlow, "flow");
                wb.i_2.e(sourceSharedPrefs, "prefs");
                // Toggles "sound_as_alarm": the current value is read with false as the default
                // and its negation written back, so the first tap with nothing stored saves true
                // and the next saves false. The preferences read and written come from two
                // separate getSettings().store calls.
                boolean soundAsAlarm = !sourceSharedPrefs.getBoolean("sound_as_alarm", false);
                // apply() updates the in-memory preferences immediately and writes to disk later,
                // so any read made by refresh() right after already sees the new value.
                targetSharedPrefs.edit().putBoolean("sound_as_alarm", soundAsAlarm).apply();
                reminderViewModel.refresh();
                return;
            case 7:
                GreetingsFragment f6 = (GreetingsFragment) owner;
                GreetingsFragment.Companion cmp6 = GreetingsFragment.Companion;
                wb.i_2.e(f6, "this$0");
                // Accepting the greeting turns analytics collection on and calls the consent
                // manager's c with true before completeSetup runs; the view model is fetched again
                // for that last call.
                SetupViewModel setupViewModel = (SetupViewModel) f6.viewModel.getValue();
                ((FirebaseAnalytics) setupViewModel.analytics.getValue()).setAnalyticsCollectionEnabled(true);
                ((a8.g_2) setupViewModel.consentManager.getValue()).c(true);
                ((SetupViewModel) f6.viewModel.getValue()).completeSetup();
                return;
            case 8:
                Fragment f7 = (TargetFragment) owner;
                TargetFragment.Companion cmp7 = TargetFragment.companion;
                wb.i_2.e(f7, "this$0");
                // Same back behavior as the beverage screen: the host activity's onBackPressed
                // decides what happens next.
                f7.requireActivity().onBackPressed();
                return;
            default:
                // Any action code not matched above lands here, so the owner must be a
                // WeightRecordsFragment; the click then pops the back stack through that
                // fragment's popBackStack.
                NavigableFragment f8 = (WeightRecordsFragment) owner;
                WeightRecordsFragment.Companion cmp8 = WeightRecordsFragment.companion;
                wb.i_2.e(f8, "this$0");
                f8.popBackStack();
                return;
        }
    }
}
