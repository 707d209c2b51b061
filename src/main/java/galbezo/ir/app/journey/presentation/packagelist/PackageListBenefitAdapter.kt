/*
 * Shows a fixed list of package benefit strings in a RecyclerView, one row per string.
 * onCreateViewHolder inflates the same row binding for every view type, and onBindViewHolder
 * passes the string at each position to that holder, which writes it into the row's text view.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemPackageBenefitBinding
import galbezo.ir.app.journey.util.view.CustomViewHolder

class PackageListBenefitAdapter(private val benefits: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String = PackageListBenefitAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false so that the RecyclerView itself adds the row to the parent.
        return BenefitViewHolder(RvItemPackageBenefitBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    }

    override fun getItemCount() = benefits.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BenefitViewHolder).onBind(benefits[position])
    }

    inner class BenefitViewHolder(itemView: RvItemPackageBenefitBinding) : CustomViewHolder<String, RvItemPackageBenefitBinding>(itemView) {

        override fun onBind(item: String) {
            viewBinding.tvBenefit.text = item
        }

    }
}
