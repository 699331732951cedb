// Stand-in for Play Billing's SkuDetails (not served); this app never has any.
package com.android.billingclient.api;

/**
 * This class is empty here, while Play Billing's SkuDetails wraps a product's JSON details.
 */
public final class SkuDetails {
}
