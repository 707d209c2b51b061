/*
 * Shows FAQ questions as rows whose answers open and close with an animated arrow and background
 * when tapped. onCreateViewHolder inflates a binding, and onBindViewHolder casts the holder to
 * FaqViewHolder and passes it the item at that position. The adapter-level set of expanded
 * positions is shared by every holder. Each holder reads the set when bound and updates it on
 * click, so a recycled view shows its new item's state rather than the previous one's.
 */
package galbezo.ir.app.journey.presentation.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemFaqBinding
import galbezo.ir.app.journey.domain.model.help.HelpItem
import galbezo.ir.app.journey.util.changeColor
import galbezo.ir.app.journey.util.collapse
import galbezo.ir.app.journey.util.expand
import galbezo.ir.app.journey.util.view.CustomViewHolder

class FaqAdapter(private val questions: List<HelpItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * One duration shared by the arrow rotation and by the answer's expand and collapse, so
         * the two stay in step.
         */
        private const val ANIMATION_DURATION = 200L
    }

    /**
     * Holds the positions whose answers are open. Because holders are reused, this set rather than
     * the per-holder flag is what keeps state while scrolling.
     */
    private val expandedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FaqViewHolder(
            RvItemFaqBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqViewHolder).onBind(questions[position])
    }

    /**
     * Ids equal positions, for example position 3 gives id 3L.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Declared inner so that click handling can read and change the adapter's expandedPositions.
     */
    inner class FaqViewHolder(itemView: RvItemFaqBinding) :
        CustomViewHolder<HelpItem, RvItemFaqBinding>(itemView) {

        //handles answer expand or collapsed
        private var isExpanded = false

        /**
         * The expanded flag is restored here from the adapter's expanded positions, so a rebound
         * holder shows the state of its own item.
         */
        override fun onBind(item: HelpItem) {
            val binding = viewBinding
            with(binding) {
                tvFaqQuestion.text = item.title ?: ""
                tvFaqAnswer.text = item.description ?: ""
            }
            // For example, if row 2 was opened earlier, the set holds 2 and the row rebinds
            // expanded.
            isExpanded = adapterPosition in expandedPositions
            // Stops any arrow rotation still running from the item this holder last showed, so it
            // cannot override the rotation set just below.
            binding.ivArrow.animate().cancel()
            if (isExpanded) {
                binding.tvFaqQuestion.maxLines = 10
                binding.containerBackground.setBackgroundResource(R.drawable.shape_faq_expanded)
                binding.ivArrow.rotation = 180F
                binding.ivArrow.changeColor(R.color.colorAccent)
                // Passes 0L instead of ANIMATION_DURATION, so restoring state on bind is not
                // animated the way a click is.
                binding.containerAnswer.expand(0L)
            } else {
                binding.tvFaqQuestion.maxLines = 1
                binding.containerBackground.setBackgroundResource(R.color.transparent)
                binding.ivArrow.rotation = 0F
                binding.ivArrow.changeColor(R.color.grayC1)
                binding.containerAnswer.collapse(0L)
            }
            itemView.setOnClickListener {
                if (isExpanded) {
                    binding.tvFaqQuestion.maxLines = 1
                    // The background is cleared only in the end action, so the expanded shape
                    // stays until the 200 ms rotation back to 0 finishes.
                    binding.ivArrow.animate().rotation(0F).withEndAction {
                        binding.containerBackground.setBackgroundResource(R.color.transparent)
                    }.duration = ANIMATION_DURATION
                    binding.ivArrow.changeColor(R.color.grayC1)
                    binding.containerAnswer.collapse(ANIMATION_DURATION)
                } else {
                    binding.tvFaqQuestion.maxLines = 10
                    // When opening, the expanded background is set at once rather than after the
                    // animation.
                    binding.containerBackground.setBackgroundResource(R.drawable.shape_faq_expanded)
                    binding.ivArrow.animate().rotation(180F).apply {
                        duration = ANIMATION_DURATION
                    }
                    binding.ivArrow.changeColor(R.color.colorAccent)
                    binding.containerAnswer.expand(ANIMATION_DURATION)
                }
                // The branch above is chosen from the old value, so the flag is flipped only
                // afterwards.
                isExpanded = !isExpanded
                // Keeps the shared set matching the flag, so a later rebind of this position
                // restores what the user left.
                if (isExpanded) expandedPositions.add(adapterPosition) else expandedPositions.remove(adapterPosition)
            }

        }
    }
}
