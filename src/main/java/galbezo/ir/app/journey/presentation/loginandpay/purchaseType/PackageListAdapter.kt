/*
 * Shows a list of purchasable packages in a RecyclerView, where each row comes from an inflated
 * item binding. Assigning packageList logs the old and new lists and redraws every row. Each bound
 * row receives its package, shows or hides its discount views depending on the discount value, and
 * sends taps back to the listener supplied in the constructor.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemPackageBinding
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class PackageListAdapter(
    private val listener: OnPackageListInteractionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String = PackageListAdapter::class.java.name
    }
    /**
     * The observer runs on every assignment, even when the new list equals the old one. Each run
     * calls notifyDataSetChanged, which rebinds all rows without item animations.
     */
    var packageList: List<Package> by Delegates.observable(listOf()) { prop, old, new ->
        Log.d(
            TAG,
            "${prop.name}: $old -> $new"
        )
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PackageViewHolder(binding)
    }

    /**
     * The cast always holds because onCreateViewHolder only ever creates a PackageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PackageViewHolder).onBind(packageList[position])
    }

    inner class PackageViewHolder(
        itemView: RvItemPackageBinding
    ) : CustomViewHolder<Package, RvItemPackageBinding>(itemView) {
        /**
         * Saved once when the holder is created. A recycled row that was turned green for a
         * discount can then go back to its original colors when it is rebound to a package with no
         * discount.
         */
        private val defaultDescriptionColors = itemView.tvDescription.textColors

        override fun onBind(item: Package) {
            dataBinding.also { rvBinding ->
                rvBinding.availablePackage = item
                rvBinding.tvDiscount.text = item.getDiscount()
                // A null discount and a zero discount both count as no discount. For example, a
                // discount of 0 hides the flag, the percent text and the discount text.
                if (item.discount != null && item.discount != 0) {
                    rvBinding.ivFlag.makeVisible()
                    rvBinding.tvPercent.makeVisible()
                    rvBinding.tvPercent.text = item.getDiscountPercent()
                    rvBinding.tvDiscount.makeVisible()
                    rvBinding.tvDescription.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.green
                        )
                    )
                } else {
                    rvBinding.ivFlag.makeGone()
                    rvBinding.tvPercent.makeGone()
                    rvBinding.tvDiscount.makeGone()
                    rvBinding.tvDescription.setTextColor(defaultDescriptionColors)
                }
                // The click listener is set again on every bind. A recycled row therefore reports
                // its current item, not the item it showed before.
                itemView.setSafeOnClickListener {
                    this@PackageListAdapter.listener.onPackageClicked(item)
                }
            }
        }
    }
}
