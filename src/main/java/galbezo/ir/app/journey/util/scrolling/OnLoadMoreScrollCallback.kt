/*
 * Callback for views that ask for more content while scrolling.
 */
package galbezo.ir.app.journey.util.scrolling

import android.view.View

interface OnLoadMoreScrollCallback {
    fun onLoadMore(view: View)
}
