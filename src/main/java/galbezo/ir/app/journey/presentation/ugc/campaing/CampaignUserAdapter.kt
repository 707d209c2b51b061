/*
 * Shows a campaign's ranked users in a RecyclerView, followed by one trailing "more users" row
 * while isMoreClicked is false. getItemCount and getItemViewType both derive from users.size and
 * isMoreClicked, so the extra row always sits at position users.size. onBindViewHolder picks the
 * holder cast from that same view type. Assigning a new users list rebinds every row, and tapping
 * the extra row is forwarded to the CampaignUserCallback passed in.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemCampaignUserBinding
import galbezo.ir.app.journey.databinding.RvItemMoreUsersBinding
import galbezo.ir.app.journey.domain.model.CampaignUser
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class CampaignUserAdapter(val listener: CampaignUserCallback) :
    RecyclerView.Adapter<ViewHolder>() {
    companion object {
        private const val TYPE_MORE = 0
        private const val TYPE_OTHER = 1

        val TAG = CampaignUserAdapter::class.java.name
    }

    var isMoreClicked: Boolean = false

    /**
     * Every assignment logs the old and new lists and calls notifyDataSetChanged, so all rows
     * rebind even when the new list equals the old one.
     */
    var users: List<CampaignUser> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_MORE) {
            MoreUsersViewHolder(
                RvItemMoreUsersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            CampaignUserViewHolder(
                RvItemCampaignUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    // Until "more" is clicked, one extra row at the end holds the "more users" button
    override fun getItemCount() = if (isMoreClicked) {
        users.size
    } else {
        users.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 5 users and isMoreClicked false, the count is 6: positions 0 to 4 are
        // users and position 5 is TYPE_MORE.
        return if (position == users.size && !isMoreClicked) TYPE_MORE else TYPE_OTHER
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType((position))) {
            // The position is passed as the item, so it is never null and the click listener is
            // always attached.
            TYPE_MORE -> (holder as MoreUsersViewHolder).onBind(position)
            // TYPE_OTHER positions are always below users.size, so users[position] stays in range.
            TYPE_OTHER -> (holder as CampaignUserViewHolder).onBind(users[position])
        }
    }

    /**
     * IDs are row positions, so they follow places in the list rather than particular users.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MoreUsersViewHolder(itemView: RvItemMoreUsersBinding) :
        CustomViewHolder<Int?, RvItemMoreUsersBinding>(itemView) {
        override fun onBind(item: Int?) {
            if (item == null)
                return
            viewBinding.tvMore.setSafeOnClickListener {
                listener.onMoreUsersClicked()
            }
        }
    }

    inner class CampaignUserViewHolder(itemView: RvItemCampaignUserBinding) :
        CustomViewHolder<CampaignUser?, RvItemCampaignUserBinding>(itemView) {
        override fun onBind(item: CampaignUser?) {
            if (item == null)
                return
            viewBinding.tvNickname.text = item.nickname ?: ""
            viewBinding.tvRate.text = item.userRateString
            // The activated block is gone when actionCount is null or empty, so the "-" fallback
            // below is never seen while the block is hidden.
            viewBinding.containerActivated.ifTrueThenVisibleElseGone(!item.actionCount.isNullOrEmpty())
            viewBinding.tvActivatedCount.text = item.actionCount ?: "-"
            // The minutes block follows the same rule, based on totalMinute.
            viewBinding.containerMinutes.ifTrueThenVisibleElseGone(!item.totalMinute.isNullOrEmpty())
            viewBinding.tvTotalMinutes.text =
                itemView.context.getString(R.string.x_minutes, item.totalMinute ?: "-")

            // A null rank produces empty text rather than the word "null".
            viewBinding.tvRank.text = (item.rank ?: "").toString()
            // The top three ranks show a cup image instead of the rank number
            viewBinding.tvRank.ifTrueThenVisibleElseGone(
                !((item.rank == 1) || (item.rank == 2) || (item.rank == 3))
            )
            // The cup image shows only when userRankCup is non-null, independent of the rank-based
            // visibility of tvRank above.
            viewBinding.ivRank.ifTrueThenVisibleElseGone(item.userRankCup != null)
            item.userRankCup?.let {
                viewBinding.ivRank.makeVisible()
                viewBinding.ivRank.setImageResource(it)
            }
        }
    }
}
