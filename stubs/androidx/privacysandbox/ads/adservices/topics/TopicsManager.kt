// Stand-in for androidx.privacysandbox.ads' TopicsManager (Google's Maven only, not served).
package androidx.privacysandbox.ads.adservices.topics

abstract class TopicsManager {
    abstract suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse
}
