/*
 * Runs state collection only while the fragment's view is at least started, and restarts it each
 * time the view starts again.
 */
package beverage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class BeverageViewCollectJob(
  private val fragment: BeverageFragment,
) {
  suspend fun run() {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      BeverageStateLaunchJob(fragment).run(this)
    }
  }
}
