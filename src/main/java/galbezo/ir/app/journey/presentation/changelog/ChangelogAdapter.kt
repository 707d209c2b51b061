/*
 * Shows a fixed list of Changelog entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates a row and wraps it in a ChangelogViewHolder. onBindViewHolder then gives that holder
 * the entry at the row's position, and the holder writes the version name and description into the
 * row's two text views.
 */
package galbezo.ir.app.journey.presentation.changelog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemChangelogBinding
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.util.view.CustomViewHolder

class ChangelogAdapter(
    private val changelogs: List<Changelog>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = ChangelogAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RvItemChangelogBinding =
            RvItemChangelogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChangelogViewHolder(binding)
    }

    override fun getItemCount(): Int = changelogs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ChangelogViewHolder.
        val viewHolder = (holder as ChangelogAdapter.ChangelogViewHolder)

        viewHolder.onBind(changelogs[position])
    }

    inner class ChangelogViewHolder(itemView: RvItemChangelogBinding) :
        CustomViewHolder<Changelog, RvItemChangelogBinding>(itemView) {

        override fun onBind(item: Changelog) {
            viewBinding.apply {
                // Null fields become blank text. Both views are set on every bind, so a reused row
                // keeps nothing from its previous entry.
                tvChangelogVersion.text = item.versionName ?: ""
                tvChangelogDescription.text = item.description ?: ""
            }
        }
    }
}
