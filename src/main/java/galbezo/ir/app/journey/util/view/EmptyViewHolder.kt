/*
 * Holder for an empty-result row, with nothing to bind.
 */
package galbezo.ir.app.journey.util.view

import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding

class EmptyViewHolder(itemView: HolderResultNoItemBinding) :
    CustomViewHolder<Any, HolderResultNoItemBinding>(itemView) {

    override fun onBind(item: Any) {
    }


}
