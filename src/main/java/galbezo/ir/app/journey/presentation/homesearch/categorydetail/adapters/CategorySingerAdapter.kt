/*
 * Shows a fixed list of singers in a RecyclerView and passes a tapped singer to a
 * CategoryDetailCallback. The adapter is typed with the general RecyclerView.ViewHolder, so
 * onBindViewHolder checks the holder's type before binding. onCreateViewHolder always returns a
 * SearchSingerViewHolder, whatever viewType is. Each bind sets the name, an image and the click
 * handler from the singer at that position.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemArchiveSingerBinding
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CategorySingerAdapter(
    private val singerList: List<Singer>,
    val listener: CategoryDetailCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG = CategorySingerAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            RvItemArchiveSingerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // viewType is ignored, so every row uses the same singer layout.
        return SearchSingerViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return singerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SearchSingerViewHolder is bound; a holder of any other type would be left
        // untouched.
        when (holder) {
            is SearchSingerViewHolder -> holder.onBind(singerList[position])
        }
    }

    inner class SearchSingerViewHolder(itemView: RvItemArchiveSingerBinding) :
        CustomViewHolder<Singer?, RvItemArchiveSingerBinding>(itemView) {
        override fun onBind(item: Singer?) {
            // On a null item it returns before touching the views or the click handler.
            item ?: return
            viewBinding.tvSingerName.text = item.name ?: ""
            // The image tries avatar, then featureAvatar, then an empty string.
            viewBinding.ivAvatar.loadImage(
                item.avatar ?: item.featureAvatar
                ?: ""
            )
            // Reset on each bind so a recycled row reports the singer it now shows.
            itemView.setSafeOnClickListener {
                listener.onSingerClicked(item)
            }
        }
    }
}
