/*
 * Binds a list of Package items to recycler rows and forwards taps to an OnPackageListCallback.
 * Assigning packageList rebinds every row. Each PackageViewHolder fills its text from the package
 * and then applies either discount or plain styling. Holders are recycled, so the plain styling
 * restores colors the holder captured when it was created. Discounted rows get a background chosen
 * by position through getPackageColor.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemPackageBinding
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class PackageListAdapter(val listener: OnPackageListCallback) :
    RecyclerView.Adapter<ViewHolder>() {
    companion object{
        val TAG = PackageListAdapter::class.java.name
    }

    /**
     * Every assignment logs the old and new lists and calls notifyDataSetChanged, so even an
     * unchanged list rebinds all rows.
     */
    var packageList: List<Package> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        Log.d(TAG,"${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RvItemPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun getItemCount(): Int = packageList.size

    /**
     * The cast holds because onCreateViewHolder only creates PackageViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        (holder as PackageViewHolder).onBind(packageList[position])

    /**
     * Cycles three drawables by position: 0 and 3 give package_color_2, 1 and 4 give
     * package_color_4, and 2 and 5 give package_color_3. A position of -1 gives -1 % 3 = -1, which
     * falls to the else branch.
     */
    fun getPackageColor(position: Int) =
        when (position % 3) {
            0 -> R.drawable.package_color_2
            1 -> R.drawable.package_color_4
            else -> R.drawable.package_color_3
        }

    inner class PackageViewHolder(itemView: RvItemPackageBinding) :
        CustomViewHolder<Package, RvItemPackageBinding>(itemView) {
        /**
         * Captured before any bind recolors the text, so a recycled row that was green can return
         * to its original colors.
         */
        private val defaultDescriptionColors = itemView.tvDescription.textColors

        override fun onBind(item: Package) {
            viewBinding.apply {
                tvDiscount.text = item.getDiscount()
                tvDescription.text = item.getPackagePrice()

                tvName.text = item.title ?: ""
                // A null discount and a zero discount both take the plain branch.
                if (item.discount != null && item.discount != 0) {
                    ivPackageColor.setImageResource(getPackageColor(bindingAdapterPosition))
                    ivFlag.makeVisible()
                    tvPercent.makeVisible()
                    tvPercent.text = item.getDiscountPercent()
                    tvDiscount.makeVisible()
                    tvDescription.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.green
                        )
                    )
                } else {
                    ivFlag.makeGone()
                    tvPercent.makeGone()
                    tvDiscount.makeGone()
                    tvDescription.setTextColor(defaultDescriptionColors)
                    ivPackageColor.setImageResource(R.drawable.package_color_1)
                }
            }
            // Set on each bind so the listener gets the current item, and the position is read at
            // tap time.
            itemView.setSafeOnClickListener {
                listener.onPackageClicked(item, bindingAdapterPosition)
            }
        }
    }
}
