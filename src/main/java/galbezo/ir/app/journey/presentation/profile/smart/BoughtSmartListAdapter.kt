/*
 * Lists bought items in a RecyclerView, binding each row through data binding with a status text
 * colour taken from the item and an overflow menu. Replacing boughtSmartList or calling
 * onItemRemoved redraws every row. Choosing the cancel entry only asks the listener to delete, so
 * the row stays until onItemRemoved is called or a new list is set.
 */
package galbezo.ir.app.journey.presentation.profile.smart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderBoughtSmartItemBinding
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class BoughtSmartListAdapter(private val listener: OnBoughtSmartListInteractionListener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  // Every new list refreshes the whole adapter
  var boughtSmartList by Delegates.observable(emptyList<BoughtSmart>()) { property, oldValue, newValue ->
    println("${property.name}: $oldValue -> $newValue")
    this@BoughtSmartListAdapter.notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = HolderBoughtSmartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return BoughtSmartItemViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return boughtSmartList.size
  }

  /**
   * The cast holds because onCreateViewHolder creates only BoughtSmartItemViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as BoughtSmartItemViewHolder).onBind(boughtSmartList[position])
  }

  /**
   * Does nothing if the item is absent; contains and remove compare with equals, so an equal copy
   * of a listed item also matches.
   */
  fun onItemRemoved(boughtSmart: BoughtSmart) {
    if (boughtSmartList.contains(boughtSmart)) {
      (boughtSmartList as MutableList<BoughtSmart>).remove(boughtSmart)
      this@BoughtSmartListAdapter.notifyDataSetChanged()
    }
  }

  inner class BoughtSmartItemViewHolder(itemView: HolderBoughtSmartItemBinding) :
    CustomViewHolder<BoughtSmart?, HolderBoughtSmartItemBinding>(itemView) {

    override fun onBind(item: BoughtSmart?) {
      // A null item leaves the row showing whatever it was last bound to.
      if (item == null) return
      viewBinding.boughtSmartItem = item
      viewBinding.boughtSmartActiveStatusTextView.setTextColor(item.getBoughtSmartPlayStatusTextColor(itemView.context))
      viewBinding.boughtSmartMenuImageView.setOnClickListener {
        // A new popup is built on every tap, anchored to the menu icon.
        val pop = PopupMenu(itemView.context, viewBinding.boughtSmartMenuImageView)
        pop.setOnMenuItemClickListener {
          when (it.itemId) {
            R.id.item_cancel -> {
              listener.deleteBought(item)
            }
          }
          // Returning true marks every menu click as handled, including ids other than
          // item_cancel.
          true
        }
        pop.inflate(R.menu.menu_remove_smart)
        pop.show()
      }
    }
  }

  companion object {
    private val TAG = BoughtSmartListAdapter::class.java.name
    fun getTAG(): String {
      return TAG
    }
  }
}
