package galbezo.ir.app.journey.util.scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls callback.onLoadMore(recyclerView) while the list scrolls down within VISIBLE_THRESHOLD items
 * of its end. It may fire on every such scroll step, so the callback must ignore calls while a page
 * is loading.
 */
class OnLoadMoreScrollListener(private val callback: OnLoadMoreScrollCallback) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            callback.onLoadMore(recyclerView)
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }
}
