/*
 * Shows songs in a RecyclerView, where each row fills the top-artist item layout with title,
 * singer name and image. Assigning songList replaces the whole list, logs old and new values, and
 * redraws every row. A row tap passes the song, the current list and the row's adapter position to
 * the ArchiveSongsCallback supplied at construction.
 */
package galbezo.ir.app.journey.presentation.archive

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class ArchiveSongsAdapter(private val listener: ArchiveSongsCallback) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Every assignment, even of an equal list, triggers a full notifyDataSetChanged. No item-level
   * diffing or animation happens.
   */
  var songList: List<Song> by
  Delegates.observable(listOf()) { property: KProperty<*>, oldValue: List<Song>, newValue: List<Song> ->
    println("${property.name}: $oldValue -> $newValue")
    notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    SongsViewHolder(
      RvItemListTopArtistBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )

  override fun getItemCount(): Int {
    return songList.size
  }

  /**
   * onCreateViewHolder only produces SongsViewHolder, so the when has a single live branch. Any
   * other holder type would simply be left unbound.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is SongsViewHolder -> holder.onBind(songList[position])
    }
  }

  inner class SongsViewHolder(itemView: RvItemListTopArtistBinding) :
    CustomViewHolder<Song?, RvItemListTopArtistBinding>(itemView) {

    override fun onBind(item: Song?) {
      // A null song returns early and leaves the row's previous text, image and click listener
      // untouched.
      item ?: return
      with(viewBinding) {
        tvName.text = item.name ?: ""
        tvArtistName.text = item.singer?.name ?: ""
        // Uses avatar first, then featureAvatar, and an empty string when both are null.
        ivAvatar.loadImage((item.avatar ?: item.featureAvatar) ?: "")
      }
      itemView.setSafeOnClickListener {
        // songList and bindingAdapterPosition are read at click time. The callback therefore gets
        // the list and position current then, not those from bind time.
        listener.onRecentSongClicked(item, songList, bindingAdapterPosition)
      }
    }
  }

  companion object {
    val TAG = ArchiveSongsAdapter::class.java.name
  }
}
