/*
 * Acknowledges one purchase on BillingViewModel's billingConnection. BillingViewModel.c creates it
 * for purchases whose acknowledged flag is false, carrying the purchase token in params.
 * invokeSuspend checks the token. It then either reports a failure result straight to an a3.b_2
 * listener built around the purchase, or hands the work to the client's V with a 30000 timeout.
 */
package app.review;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.nn0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import y2.m_2;
import y2.y_2;

@DebugMetadata(c = "com.example.bewet.BillingViewModel$onPurchasesUpdated$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class PurchasesUpdatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingViewModel billingViewModel;
    public final y2.a_2.a_3 params;
    public final Purchase purchase;

    public PurchasesUpdatedCoroutine(BillingViewModel billingViewModel, y2.a_2.a_3 params, Purchase purchase, Continuation<? super PurchasesUpdatedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.billingViewModel = billingViewModel;
        this.params = params;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchasesUpdatedCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchasesUpdatedCoroutine(this.billingViewModel, this.params, this.purchase, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u4.a_2.q(obj);
        y2.b_2 client = this.billingViewModel.billingConnection;
        String str = this.params.a;
        // A null token throws here. An empty token passes this check and fails in the isEmpty
        // branch below, which is what a purchase with neither "token" nor "purchaseToken"
        // produces.
        if (str == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        y2.a_2 acknowledgeParams = new y2.a_2();
        acknowledgeParams.a = str;
        a3.b_2 listener = new a3.b_2(this.purchase);
        com.android.billingclient.api.a_2 result;
        // The checks run in this order, so a client failing Q() reports that result even when the
        // token is empty. Each failing branch logs its result with its own first code (2, 26, 27
        // or 25, each paired with 3) and passes it to listener.b.
        if (!client.Q()) {
            nn0 logger = client.w;
            result = com.android.billingclient.api.b_2.j;
            logger.b(u4.a_2.t(2, 3, result));
            listener.b(result);
        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.");
            nn0 logger = client.w;
            result = com.android.billingclient.api.b_2.g;
            logger.b(u4.a_2.t(26, 3, result));
            listener.b(result);
        } else if (!client.C) {
            nn0 logger = client.w;
            result = com.android.billingclient.api.b_2.b;
            logger.b(u4.a_2.t(27, 3, result));
            listener.b(result);
        } else if (client.V(new m_2(client, acknowledgeParams, listener), 30000, new y_2(client, 0, listener), client.R()) == null) {
            result = client.T();
            client.w.b(u4.a_2.t(25, 3, result));
            listener.b(result);
        }
        return Unit.INSTANCE;
    }
}
