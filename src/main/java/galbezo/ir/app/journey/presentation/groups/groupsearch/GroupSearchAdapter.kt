/*
 * Shows GroupSearchSource rows with song and singer names, an avatar, a background and a
 * play/pause icon, and forwards row taps and icon taps to a GroupSearchCallback. The background
 * follows each item's isVisible flag and the icon follows its isPlaying flag. stopAllPlayStatus
 * and the two updatePlayStatus overloads change these flags, then refresh every row so onBind
 * repaints them. The click handlers do not change the flags, so the visuals change only after one
 * of those methods runs.
 */
package galbezo.ir.app.journey.presentation.groups.groupsearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderGroupSearchItemBinding
import galbezo.ir.app.journey.domain.model.GroupSearchSource
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class GroupSearchAdapter(private val listener: GroupSearchCallback) :
    RecyclerView.Adapter<GroupSearchAdapter.ToneListItemViewHolder>() {
    /**
     * Every assignment runs the observer and redraws all rows, even if the new list is equal to
     * the old one.
     */
    var searchList: List<GroupSearchSource> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneListItemViewHolder {
        val binding: HolderGroupSearchItemBinding = HolderGroupSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ToneListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(holder: ToneListItemViewHolder, position: Int) {
        holder.onBind(searchList[position])
    }

    inner class ToneListItemViewHolder(private val dataBinding: HolderGroupSearchItemBinding) :
        CustomViewHolder<GroupSearchSource, HolderGroupSearchItemBinding>(dataBinding) {
        override fun onBind(item: GroupSearchSource) {
            dataBinding.tvSongName.setText(item.songName ?: "")
            dataBinding.tvSingerName.setText(item.singerName ?: "")
            // The avatar falls back to featureAvatar, then to an empty string when both are null.
            dataBinding.ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")
            // The item with isVisible set gets the gray background, and all others get the light
            // one.
            dataBinding.containerGroupSearch.setBackgroundDrawable(
                if (item.isVisible) ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.background_fill_left_rounded_gray
                )
                else ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.background_fill_left_rounded_light
                )
            )

            // The icon shows pause while the item is playing and play otherwise.
            dataBinding.ivPlay.setImageResource(
                if(item.isPlaying) R.drawable.ic_pause_24px_vector
                else R.drawable.ic_play_24px_vector)

            // The icon and the row have separate listeners. A tap on the icon goes to
            // onToneToggleClick, and a tap elsewhere on the row goes to onToneItemClick.
            dataBinding.ivPlay.setOnClickListener {
                listener.onToneToggleClick(item)
            }

            itemView.setSafeOnClickListener {
                listener.onToneItemClick(item)
            }
        }
    }

    /**
     * Clears isVisible on every item and leaves isPlaying untouched.
     */
    fun stopAllPlayStatus(){
        for(i in searchList){
            i.isVisible = false
        }
        notifyDataSetChanged()
    }

    /**
     * indexOf matches by equality, and an item not in the list changes nothing. Example: with
     * three items and the second passed in, all three lose isVisible and then only the second
     * regains it.
     */
    fun updatePlayStatus(groupSearchSource: GroupSearchSource) {
        val index = searchList.indexOf(groupSearchSource)
        if(index >= 0 && index < searchList.size){
            for(i in searchList){
                i.isVisible = false
            }
            searchList[index].let {
                if(it == groupSearchSource){
                    it.isVisible = true
                }
            }
            notifyDataSetChanged()
        }
    }
    /**
     * Uses the same matching, but for isPlaying: every item stops, then the matched one takes
     * isPlying, so passing false clears every play icon.
     */
    fun updatePlayStatus(groupSearchSource: GroupSearchSource,isPlying: Boolean) {
        val index = searchList.indexOf(groupSearchSource)
        if(index >= 0 && index < searchList.size){
            for(i in searchList){
                i.isPlaying = false
            }
            searchList[index].let {
                if(it == groupSearchSource){
                    it.isPlaying = isPlying
                }
            }
            notifyDataSetChanged()
        }
    }
}
