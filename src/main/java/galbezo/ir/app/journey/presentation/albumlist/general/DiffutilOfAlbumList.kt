package galbezo.ir.app.journey.presentation.albumlist.general

import androidx.recyclerview.widget.DiffUtil
import galbezo.ir.app.journey.domain.model.Album

/**
 * Diffs the album rows of AlbumListAdapter: the same album is the same id, and a row is rebound
 * when any field differs.
 */
class DiffutilOfAlbumList(
    private val oldList: List<Album>,
    private val newList: List<Album>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
