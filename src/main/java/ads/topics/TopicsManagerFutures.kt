/*
 * Wraps the suspending TopicsManager.getTopics call so that Java callers get its result as a
 * ListenableFuture. The nested implementation starts the call with async in a new coroutine scope
 * on the main dispatcher. It then turns the resulting Deferred into a future with
 * asListenableFuture.
 */
package ads.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import futures.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {

    class Api33Ext4JavaImpl(val topicsManager: TopicsManager) : TopicsManagerFutures() {
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            val scope = CoroutineScope(Dispatchers.Main)
            return scope.async { topicsManager.getTopics(request) }.asListenableFuture()
        }
    }
}
