/*
 * Shows a fixed list of report options as rows and forwards the option of a tapped row to
 * ReportMusicCallback.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemMusicReportBinding
import galbezo.ir.app.journey.domain.model.report.ReportOption
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * Lists the report options; a tap on a row passes its option to the listener.
 */
class ReportMusicAdapter(
    private val options: List<ReportOption>,
    val listener: ReportMusicCallback
) : RecyclerView.Adapter<ReportMusicAdapter.OptionViewHolder>() {

    /**
     * Inner so the holder can reach the adapter's listener.
     */
    inner class OptionViewHolder(itemView: RvItemMusicReportBinding) :
        CustomViewHolder<ReportOption, RvItemMusicReportBinding>(itemView) {
        override fun onBind(item: ReportOption) {
            // A null title shows as empty text, so a recycled row never keeps the previous
            // option's title.
            viewBinding.tvReportTitle.text = item.title ?: ""
            // Set on every bind, replacing the old listener, so a recycled row reports the option
            // it shows now.
            viewBinding.frame.setSafeOnClickListener {
                listener.onOptionClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val binding = RvItemMusicReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.onBind(options[position])
    }
}
