/*
 * Shows the user's song cuts in a RecyclerView and passes row taps to a MyCutsListener. Assigning
 * `list` rebinds every row. The status methods change flags on the existing items in place, then
 * rebind everything. `isVisible` picks the highlighted background and `isPlaying` picks the pause
 * or play icon. A player ASong is matched to a SongCut by `id == songId`.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemMyCutsBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class MyCutsAdapter(val listener: MyCutsListener)
    : RecyclerView.Adapter<MyCutsAdapter.MyCutViewHolder>() {

    /**
     * Only reassigning the list fires this observer. Changing a flag on an item inside the list
     * does not, so the status methods below call notifyDataSetChanged themselves.
     */
    var list: List<SongCut> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCutViewHolder {
        return MyCutViewHolder(RvItemMyCutsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyCutViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size


    inner class MyCutViewHolder(itemView: RvItemMyCutsBinding) :
            CustomViewHolder<SongCut?, RvItemMyCutsBinding>(itemView) {

        /**
         * A null item returns before any view is touched, so a recycled row keeps whatever it
         * showed from its previous binding.
         */
        override fun onBind(item: SongCut?) {
            if (item == null) return

            viewBinding.apply {

                tvToneTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singerName ?: ""
                tvDuration.text = item.getDurationFormatted()

                ivAvatar.loadImage(item.avatar)

                // `isVisible` is a highlight flag here. updatePlayStatus sets it for the one
                // matched item and stopAllPlayStatus clears it for all items.
                val bgRes = if (item.isVisible) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_selected_music)
                } else {
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_rounded_extra_light)
                }

                containerItem.background = bgRes

                // Any value other than exactly true shows the play icon.
                val toggleIcon = if (item.isPlaying == true) {
                    R.drawable.ic_pause_24px_vector
                } else {
                    R.drawable.ic_play_24px_vector
                }

                ivToggle.setImageResource(toggleIcon)

                // Cuts without a toneCode get no toggle button at all.
                ivToggle.ifTrueThenVisibleElseGone(item.toneCode != null)

                ivToggle.setOnClickListener {
                    listener.onToggleClicked(item)
                }

                btnSetRbt.setSafeOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows later moves. It can be RecyclerView.NO_POSITION (-1) while the
                    // row is being removed.
                    listener.onSetAsRbtClicked(item, bindingAdapterPosition)
                }

                itemView.setSafeOnClickListener {
                    listener.onSongCutClicked(item)
                }
            }


        }
    }


    /**
     * This clears only the highlight. The `isPlaying` flags and their icons stay as they are.
     */
    fun stopAllPlayStatus() {
        list.forEach { item -> item.isVisible = false }
        notifyDataSetChanged()
    }

    fun updatePlayStatus(songCut: ASong) {

        // Example: ids [5, 8, 9] and songId 8 give index 1, so only the second row ends up
        // highlighted. An unknown songId gives -1, and the method returns without changing
        // anything.
        val index = list.indexOfFirst { it.id == songCut.songId }

        if (index < 0 || index >= list.size) return

        list.forEach { item -> item.isVisible = false }

        list[index].isVisible = true

        notifyDataSetChanged()
    }

    fun updateSongPlayingStatus(songCut: ASong, isPlying: Boolean) {
        val index = list.indexOfFirst { it.id == songCut.songId }
        if (index < 0 || index >= list.size) return

        // All items are reset first, so at most one cut shows the pause icon at any time.
        list.forEach { item -> item.isPlaying = false }

        list[index].isPlaying = isPlying
        notifyDataSetChanged()
    }

    companion object {
        val TAG = MyCutsAdapter::class.java.name
    }

}
