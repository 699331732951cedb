// Stand-in for androidx.privacysandbox.ads' GetTopicsResponse (Google's Maven only, not served).
package androidx.privacysandbox.ads.adservices.topics

class GetTopicsResponse
