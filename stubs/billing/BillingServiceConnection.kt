// Stand-in for Play Billing's BillingServiceConnection (not served), under the name MainActivity uses.
package billing

typealias BillingServiceConnection = y2.r_2
