package galbezo.ir.app.journey.util.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one short line per item under a horizontal pager-like list and highlights the line of the
 * page in view. Each item gets a bottom offset that leaves room for the lines.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (density * 16).toInt()
    private val itemLength = density * 16
    private val itemPadding = density * 4
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = density * 2
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return
        val totalLength = itemLength * itemCount + itemPadding * (itemCount - 1)
        val startX = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f

        paint.color = INACTIVE_COLOR
        for (i in 0 until itemCount) {
            val x = startX + i * (itemLength + itemPadding)
            c.drawLine(x, y, x + itemLength, y, paint)
        }

        // The page in view is the first fully visible one, or else the first partly visible one.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        var active = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (active == RecyclerView.NO_POSITION) active = layoutManager.findFirstVisibleItemPosition()
        if (active == RecyclerView.NO_POSITION) return
        paint.color = ACTIVE_COLOR
        val x = startX + active * (itemLength + itemPadding)
        c.drawLine(x, y, x + itemLength, y, paint)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }

    companion object {
        private const val ACTIVE_COLOR = Color.WHITE
        private const val INACTIVE_COLOR = 0x66FFFFFF
    }
}
