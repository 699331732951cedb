/*
 * Forwards each purchases-query answer to billingViewModel.c, keeping no state of its own.
 */
package i3;

import app.review.BillingViewModel;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.List;

import y2.PurchasesResponseListener;

/**
 * Hands the answer of a purchases query to BillingViewModel as a purchases update, so owned
 * purchases are handled the same way as new ones.
 */
public final class n_2 implements PurchasesResponseListener {
    public final int kind;
    public final BillingViewModel billingViewModel;

    public n_2(int kind, BillingViewModel billingViewModel) {
        this.kind = kind;
        this.billingViewModel = billingViewModel;
    }

    @Override
    public final void a(a_2 billingResult, List<Purchase> purchases) {
        // The result and list are passed as they arrive, so an empty or failed query reaches the
        // view model by the same path as one with purchases.
        billingViewModel.c(billingResult, purchases);
    }
}
