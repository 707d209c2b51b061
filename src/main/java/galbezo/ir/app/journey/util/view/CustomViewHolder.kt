/*
 * Base RecyclerView holder that keeps the item's ViewBinding and exposes it under a typed alias R.
 * Subclasses implement onBind for their item type T.
 */
package galbezo.ir.app.journey.util.view

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CustomViewHolder<T, R>(private val itemBinding: ViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun onBind(item: T)

    @Suppress("UNCHECKED_CAST")
    val viewBinding: R
        get() = itemBinding as R

    protected fun getResColor(@ColorRes colorId:Int): Int {
        // 0 is the fallback, which is a fully transparent colour, returned when the lookup throws.
        var color = 0
        try {
            color = ContextCompat.getColor(itemView.context, colorId)
        } catch (ignored: Exception) {
        }
        return color
    }



}
