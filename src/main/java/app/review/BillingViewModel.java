/*
 * Runs in-app billing for the single product "bewet.no_ads". The constructor passes this view
 * model to the billing client it creates. Once setup reports code 0, d queries product details and
 * then "inapp" purchases. e publishes product details. c publishes purchases, turns the premium
 * preference on and starts PurchasesUpdatedCoroutine for unacknowledged ones. Each callback that
 * gets a result returns early unless its code is 0, and onCleared tears the client down.
 */
package app.review;

import android.app.Application;
import android.util.Log;

import app.settings3.AppSettings;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.nn0;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.p_2;

import coroutines.o0_2;

import i3.n_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import mb.k_2;

import y2.b0_2;
import y2.e0_2;
import y2.i_2;
import y2.j_2;
import y2.r_2;

public final class BillingViewModel extends androidx.lifecycle.AndroidViewModel implements i_2, y2.c_2, y2.g_2 {

    /**
     * productDetailsStateFlow and purchases are the same objects as productDetailsFlow and
     * purchasesFlow, not read-only views, so setValue through either name changes what both
     * expose.
     */
    public final MutableStateFlow productDetailsFlow = StateFlowKt.MutableStateFlow(k_2.q);
    public final MutableStateFlow productDetailsStateFlow = productDetailsFlow;
    public final MutableStateFlow purchasesFlow = StateFlowKt.MutableStateFlow(k_2.q);
    public final MutableStateFlow purchases = purchasesFlow;
    public final y2.b_2 billingConnection;
    public final Lazy<AppSettings> appViewModel = k2_2.b(AppSettings.class);

    public BillingViewModel(Application application) {
        super(application);
        billingConnection = new y2.b_2(application, this);
    }

    @Override
    public final void c(com.android.billingclient.api.a_2 a_2Var, List<? extends Purchase> list) {
        Intrinsics.checkNotNullParameter(a_2Var, "billingResult");
        Log.i("BewetApp", "BillingClient.onPurchasesUpdated, responseCode = " + a_2Var.a + ", purchasesList = " + list);
        if (list == null) {
            return;
        }
        if (a_2Var.a != 0) {
            return;
        }
        this.purchasesFlow.setValue(list);
        if (list.isEmpty()) {
            return;
        }
        for (Purchase purchase : list) {
            boolean isPurchased = true;
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                isPurchased = false;
            }
            if (isPurchased) {
                this.appViewModel.getValue().premiumPref().setValue(Boolean.TRUE);
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    y2.a_2.a_3 params = new y2.a_2.a_3();
                    // The token comes from "token", falling back to "purchaseToken".
                    // JSONObject.optString yields an empty string when neither exists, and
                    // PurchasesUpdatedCoroutine then fails that case in its empty-token branch.
                    params.a = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                    b8.e_2.m(r7.b_2.v(this), o0_2.b, 0, new PurchasesUpdatedCoroutine(this, params, purchase, null), 2);
                }
            }
        }
    }

    @Override
    public final void d(com.android.billingclient.api.a_2 a_2Var) {
        Intrinsics.checkNotNullParameter(a_2Var, "billingResult");
        Log.i("BewetApp", "BillingClient.onBillingSetupFinished, responseCode = " + a_2Var.a);
        if (a_2Var.a != 0) {
            return;
        }
        // With the one "inapp" product, the type set holds only "inapp", so the same-type check
        // passes. Adding a product of another type would make d throw.
        j_2.a_2 paramsBuilder = new j_2.a_2();
        j_2.b_2.a_2 productBuilder = new j_2.b_2.a_2();
        productBuilder.a = "bewet.no_ads";
        productBuilder.b = "inapp";
        List list = o90.t(new j_2.b_2(productBuilder));
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            HashSet hashSet = new HashSet();
            for (j_2.b_2 product : (List<j_2.b_2>) list) {
                if (!"play_pass_subs".equals(product.b)) {
                    hashSet.add(product.b);
                }
            }
            if (hashSet.size() <= 1) {
                paramsBuilder.a = com.google.android.gms.internal.play_billing.e_2.t((List) list);
                j_2 queryParams = new j_2(paramsBuilder);
                y2.b_2 client = this.billingConnection;
                // Each early-out branch hands its result and an empty list to e, whose code check
                // decides whether that empty list reaches productDetailsFlow. A non-null return
                // from V leaves further reporting to the b0_2 and e0_2 objects it was given, both
                // holding this view model.
                if (!client.Q()) {
                    nn0 logger = client.w;
                    com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.j;
                    logger.b(u4.a_2.t(2, 7, result));
                    e(result, new ArrayList());
                } else if (!client.G) {
                    p_2.e("BillingClient", "Querying product details is not supported.");
                    nn0 logger = client.w;
                    com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.o;
                    logger.b(u4.a_2.t(20, 7, result));
                    e(result, new ArrayList());
                } else if (client.V(new b0_2(client, queryParams, this), 30000, new e0_2(client, 0, this), client.R()) == null) {
                    com.android.billingclient.api.a_2 result = client.T();
                    client.w.b(u4.a_2.t(25, 7, result));
                    e(result, new ArrayList());
                }
                // Runs after the product query whichever branch it took, requesting "inapp"
                // purchases with an n_2 that holds this view model.
                n_2 purchasesListener = new n_2(3, this);
                client.getClass();
                client.W("inapp", purchasesListener);
                return;
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
    }

    @Override
    public final void e(com.android.billingclient.api.a_2 a_2Var, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(a_2Var, "billingResult");
        Log.i("BewetApp", "BillingClient.onProductDetailsResponse, responseCode = " + a_2Var.a + ", list = " + arrayList);
        if (a_2Var.a != 0) {
            return;
        }
        this.productDetailsFlow.setValue(arrayList);
    }

    @Override
    public final void h() {
        Log.i("BewetApp", "BillingClient.onBillingServiceDisconnected");
    }

    @Override
    protected final void onCleared() {
        y2.b_2 client = this.billingConnection;
        client.w.c(u4.a_2.C(12));
        try {
            if (client.u != null) {
                client.u.f();
            }
            if (client.y != null) {
                r_2 connection = client.y;
                synchronized (connection.q) {
                    connection.t = null;
                    connection.s = true;
                }
            }
            if (!(client.y == null || client.x == null)) {
                com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Unbinding from service.");
                client.v.unbindService(client.y);
                client.y = null;
            }
            client.x = null;
            ExecutorService executorService = client.K;
            if (executorService != null) {
                executorService.shutdownNow();
                client.K = null;
            }
        } catch (Exception e) {
            p_2.f("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            client.q = 3;
        }
    }
}
