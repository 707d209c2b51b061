/*
 * Lists song cuts with title, artist, duration and avatar, and turns taps on rows, the play toggle
 * and the set button into MusicToneListCallback calls. Each row is drawn from flags on its item:
 * isVisible picks the background, isPlaying picks the play or pause icon, and a null toneCode
 * shows the uploading label instead of the toggle and set button. Callers assign toneList to load
 * data. stopAllPlayStatus, updatePlayStatus and updateSongPlayingStatus then change those flags in
 * place and redraw the whole list.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ItemMusicToneBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class MusicToneListAdapter(
    val listener: MusicToneListCallback
) : RecyclerView.Adapter<MusicToneListAdapter.ToneListItemViewHolder>() {

    companion object {
        val TAG: String = MusicToneListAdapter::class.java.name
    }

    /**
     * Every assignment logs the old and new lists and redraws everything. Changing a flag on an
     * element does not pass through here, so the methods below call notifyDataSetChanged
     * themselves.
     */
    var toneList: List<SongCut> by Delegates.observable(listOf()) { prop, oldVal, newVal ->
        println("${prop.name}: $oldVal -> $newVal")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneListItemViewHolder {
        return ToneListItemViewHolder(
            ItemMusicToneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = toneList.size

    override fun onBindViewHolder(holder: ToneListItemViewHolder, position: Int) {
        holder.onBind(toneList[position])
    }

    inner class ToneListItemViewHolder(dataBinding: ItemMusicToneBinding) :
        CustomViewHolder<SongCut, ItemMusicToneBinding>(dataBinding) {

        override fun onBind(item: SongCut) {
            viewBinding.apply {
                tvToneTitle.text = item.subtitle ?: ""

                tvArtist.text = item.singerName ?: ""
                tvDuration.text = item.getDurationFormatted()

                ivAvatar.loadImage(item.avatar)

                // A null isVisible counts as false and gets the light background.
                containerItem.background = if (item.isVisible ?: false) {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_gray
                    )
                } else {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_light
                    )
                }

                ivToggleTone.setImageResource(
                    if (item.isPlaying == true) {
                        R.drawable.ic_pause_24px_vector
                    } else {
                        R.drawable.ic_play_24px_vector
                    }
                )

                // With a toneCode, the toggle and set button show. Without one, only the uploading
                // label shows.
                ivToggleTone.ifTrueThenVisibleElseGone(item.toneCode != null)

                ivToggleTone.setOnClickListener { listener.onToggleClicked(item) }

                tvUploading.ifTrueThenVisibleElseGone(item.toneCode == null)
                btnSetRbt.ifTrueThenVisibleElseGone(item.toneCode != null)

                btnSetRbt.setSafeOnClickListener {
                    listener.onSetAsRbtClicked(item, bindingAdapterPosition)
                }

                // Cuts without a toneCode go to onDisabledCutClicked and never reach
                // onSongCutClicked.
                itemView.setSafeOnClickListener {
                    if (item.toneCode == null) {
                        listener.onDisabledCutClicked(item)
                        return@setSafeOnClickListener
                    }
                    listener.onSongCutClicked(item)
                }
            }
        }

    }

    /**
     * Clears the background flag on every item and leaves isPlaying untouched.
     */
    fun stopAllPlayStatus() {
        toneList.forEach {
            it.isVisible = false
        }
        notifyDataSetChanged()
    }

    fun updatePlayStatus(songCut: ASong) {
        // Matches id against the player's songId. When nothing matches, indexOfFirst returns -1,
        // which is outside the range, so the list stays as it was.
        val index = toneList.indexOfFirst { it.id == songCut.songId }

        if (index in 0..toneList.size) {
            toneList.onEach {
                it.isVisible = false
            }

            // Example: for ids 5, 7 and 9 with songId 7, index is 1 and only the second row gets
            // the gray background.
            toneList[index].isVisible = true
            notifyDataSetChanged()
        }
    }

    fun updateSongPlayingStatus(songCut: ASong, isPlying: Boolean) {
        val index = toneList.indexOfFirst { it.id == songCut.songId }

        if (index in 0..toneList.size) {
            toneList.onEach {
                it.isPlaying = false
            }

            // Every row is reset first, so at most one row shows the pause icon. Passing false
            // leaves none playing.
            toneList[index].isPlaying = isPlying
            notifyDataSetChanged()
        }
    }
}
