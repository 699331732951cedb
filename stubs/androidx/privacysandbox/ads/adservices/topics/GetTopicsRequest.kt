// Stand-in for androidx.privacysandbox.ads' GetTopicsRequest (Google's Maven only, not served).
package androidx.privacysandbox.ads.adservices.topics

class GetTopicsRequest
