/*
 * Extends ItemTouchHelper.SimpleCallback with left swipes only and no drag directions. onChildDraw
 * paints the red strip and icon under the row, then lets the base class move the row itself.
 */
package galbezo.ir.app.journey.util.swipetodelete

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R

/**
 * Swipe left to delete: the subclass does the removal in onSwiped. While swiping, a red strip with
 * the remove icon shows behind the row.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_remove_downloading)
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red))

    /**
     * Returning false turns down every move. With no drag directions set, no drag starts in the
     * first place.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative for a left swipe, so the strip runs from right + dX to the right edge and
        // grows with the swipe. At dX 0 it has no width.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        deleteIcon?.let {
            // One margin centers the icon vertically and also sets its gap from the right edge: a
            // 100 px row with a 24 px icon gives a margin of 38.
            val margin = (itemView.height - it.intrinsicHeight) / 2
            val top = itemView.top + margin
            it.setBounds(itemView.right - margin - it.intrinsicWidth, top, itemView.right - margin, top + it.intrinsicHeight)
            it.draw(c)
        }
        // Called last so the base class translates the row over the strip that is already drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
