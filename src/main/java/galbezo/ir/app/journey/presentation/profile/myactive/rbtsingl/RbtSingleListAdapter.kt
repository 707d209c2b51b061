/*
 * Shows RbtPurchase items as RecyclerView rows and forwards row actions to the given
 * RbtSingleCallback. Assigning list redraws all rows, while onItemStatusUpdate and onItemRemoved
 * change it in place by equality lookup. Each holder binds the title, image, an optional singer
 * line and the switch, and reports a switch change only when a touch came first, so isChecked
 * updates made during binding stay silent.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderRbtSingleItemBinding
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class RbtSingleListAdapter(val listener: RbtSingleCallback) :
    RecyclerView.Adapter<RbtSingleListAdapter.RbtPurchaseViewHolder>() {
    /**
     * Any reassignment, even to an equal list, triggers a full redraw through this observer.
     */
    var list:List<RbtPurchase> by Delegates.observable(listOf()){p,oldValue,newValue ->
        println("${p.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    companion object{
        val TAG = RbtSingleListAdapter::class.java.name
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RbtPurchaseViewHolder {
        val binding = HolderRbtSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RbtPurchaseViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RbtPurchaseViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    fun onItemStatusUpdate(rbtPurchase: RbtPurchase) {
        // indexOf matches by RbtPurchase equality, so the incoming object can be a different
        // instance; its playStatus is copied onto the stored item before only that row is
        // refreshed.
        val itemIndex = list.indexOf(rbtPurchase)
        if (itemIndex < 0 || itemIndex >= list.size) return
        list[itemIndex].playStatus = rbtPurchase.playStatus
        notifyItemChanged(itemIndex)

    }

    fun onItemRemoved(rbtPurchase: RbtPurchase) {
        if (list.contains(rbtPurchase)) {
            (list as MutableList<RbtPurchase>).remove(rbtPurchase)
            notifyDataSetChanged()
        }
    }



  inner  class RbtPurchaseViewHolder(itemView: HolderRbtSingleItemBinding) :
        CustomViewHolder<RbtPurchase?, HolderRbtSingleItemBinding>(itemView) {
      // Set on touch so that only user-made switch changes are reported
      var isTouched = false
        override fun onBind(item: RbtPurchase?) {
            if (item == null) return
            viewBinding.tvTitle.text = item.itemName
            viewBinding.ivAvatar.loadImage(item.image)
            viewBinding.tvSinger.visibility = View.GONE
            item.getSingerNameJoined()?.let{
                viewBinding.tvSinger.makeVisible()
                viewBinding.tvSinger.text = it
            }

            viewBinding.ivDelete.setSafeOnClickListener {
                listener.deleteRbt(item)
            }
            // Cleared before isChecked is set so the programmatic change below is not taken for a
            // user toggle, even if a recycled holder kept the flag.
            isTouched = false
            viewBinding.switchStatus.isChecked = item.playStatus ?: false

            viewBinding.switchStatus.setOnTouchListener{_, _ ->
                isTouched = true
                // Returning false leaves the event unconsumed, so the switch still toggles
                // normally.
                false
            }
            viewBinding.switchStatus.setOnCheckedChangeListener { _, isChecked ->
                if (isTouched) {
                    isTouched = false
                    item.playStatus = isChecked
                    listener.onSwitchClick(isChecked, item)
                }
            }

            itemView.setSafeOnClickListener { listener.onItemClick(item) }
        }

    }
}
