/*
 * Shows albums in a RecyclerView, one item layout per row, and passes taps to the fragment's
 * listener. The screen pushes each new full list through updateList, which diffs it against the
 * rows held now so only changed rows are redrawn; binding reads from that same backing list.
 */
package galbezo.ir.app.journey.presentation.albumlist.general

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderAlbumItemBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.presentation.albumlist.OnAlbumListFragmentInteractionListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.databinding.album

class AlbumListAdapter(
    private var albumList: MutableList<Album>,
    val listener: OnAlbumListFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateList(newList: List<Album>) {
        // The diff must be computed before clear, because it compares the rows still in albumList
        // with newList; after clearing there would be nothing old to compare.
        val result = DiffUtil.calculateDiff(DiffutilOfAlbumList(albumList, newList))
        albumList.clear()
        albumList.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderAlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlbumSearchViewHolder) {
            holder.onBind(albumList.get(position))
        }
    }


    inner class AlbumSearchViewHolder(itemView: HolderAlbumItemBinding) :
        CustomViewHolder<Album?, HolderAlbumItemBinding>(itemView) {
        override fun onBind(item: Album?) {
            viewBinding.album = item
            // Set on every bind so the click uses the album now shown in this recycled row; a null
            // album ignores the tap.
            itemView.setSafeOnClickListener {
                item?.let {
                    listener.gotoAlbumPage(item)
                }
            }
        }

    }

}
