package history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HistoryScrollListener(private val fragment: HistoryFragment) : RecyclerView.OnScrollListener() {

    // Requests the next page once the list is scrolled close to its end
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastItem = layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount

        // With 100 items and 10 children, this fires once lastItem reaches 80. It may fire on
        // every further scroll event.
        if (lastItem >= (layoutManager.itemCount - layoutManager.childCount * 2))
            fragment.getViewModel().fetchNextPage()
    }

}
