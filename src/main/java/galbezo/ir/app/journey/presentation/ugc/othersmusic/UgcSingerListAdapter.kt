/*
 * Drives a RecyclerView of singer search results, with an optional trailing row that offers to add
 * the searched name as a new singer. The caller pushes data through updateListItems, which stores
 * the search key and list mode before replacing the list. The replacement redraws every row.
 * Singer rows show the name and avatar, plus a background picture whose overlay is tinted from
 * that picture's colors. Clicks on either row type are passed to the listener.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderAddUgcSingerItemBinding
import galbezo.ir.app.journey.databinding.HolderUgcSingerItemBinding
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import coil.api.load
import coil.target.Target

import kotlin.properties.Delegates

class UgcSingerListAdapter(val listener: OtherMusicInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isDefaultList = true
    private var singerName = ""
    /**
     * Every assignment, even of an equal list, logs the change and rebinds all rows.
     */
    private var singerList: List<UgcSinger> by Delegates.observable(listOf()) { p, old, new ->
        println("${p.name}: $old -> $new")
        notifyDataSetChanged()
    }

    /**
     * The key and mode are set before the list because assigning the list triggers the refresh,
     * and rebinding reads singerName and isDefaultList at that moment.
     */
    fun updateListItems(singers: List<UgcSinger>, isDefaultItems: Boolean, searchKey: String) {
        singerName = searchKey
        isDefaultList = isDefaultItems
        singerList = singers
    }

    companion object {
        val TAG = UgcSingerListAdapter::class.java.name
        private const val TYPE_SINGER = 0
        private const val TYPE_ADD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADD -> {
                val view = HolderAddUgcSingerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UgcSingerAddViewHolder(view)
            }
            else -> {
                val view =
                    HolderUgcSingerItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context),
                        parent,
                        false
                    )
                UgcSingerViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, three singers outside the default list give four rows, the fourth being the
        // add row.
        return if (isDefaultList) singerList.size else singerList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index one past the last singer becomes the add row, and only outside the
        // default list; with three singers, position 3 maps to TYPE_ADD.
        val isLastPositionItem = (position == singerList.size && !isDefaultList)
        return if (isLastPositionItem) TYPE_ADD else TYPE_SINGER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The position is passed only so the row's null check passes; its value is otherwise
            // unused.
            TYPE_ADD -> (holder as UgcSingerAddViewHolder).onBind(position)
            TYPE_SINGER -> (holder as UgcSingerViewHolder).onBind(singerList[position])
        }
    }

    /**
     * Ids are the row positions, so an id follows the position rather than a particular singer.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class UgcSingerAddViewHolder(itemView: HolderAddUgcSingerItemBinding) :
        CustomViewHolder<Int?, HolderAddUgcSingerItemBinding>(itemView) {

        override fun onBind(item: Int?) {
            // A null item leaves the row unbound.
            if (item == null) return
            with(viewBinding) {
                // The label and the click both use the search key stored by the latest
                // updateListItems call.
                tvAddSinger.text = itemView.context.getString(
                    R.string.add_singer_with_name,
                    singerName
                )
                itemView.setSafeOnClickListener {
                    listener.onAddUgcSingerClicked(singerName)
                }
            }
        }
    }

    inner class UgcSingerViewHolder(itemView: HolderUgcSingerItemBinding) :
        CustomViewHolder<UgcSinger?, HolderUgcSingerItemBinding>(itemView) {

        override fun onBind(item: UgcSinger?) {
            // A null singer leaves the row unbound, and no click listener is attached.
            if (item == null) return
            with(viewBinding) {
                tvName.text = item.source?.name ?: ""
                ivImage.loadImage(item.source?.avatar ?: "")
                //handle background profile
                val url = if (item.source?.featureAvatar.isNullOrEmpty())
                    item.source?.avatar ?: "" else
                    item.source?.featureAvatar ?: ""
                // The background falls back to the green color both while loading and on failure.
                ivBackground.load(url) {
                    crossfade(250)
                    placeholder(R.color.jungleGreen)
                    error(R.color.jungleGreen)
                }
                // The overlay is shown only when there is a picture to sample; otherwise it is
                // hidden.
                if (url.isNotEmpty()) {
                    ivOverlay.makeVisible()
                    ivOverlay.load(url) {
                        crossfade(250)
                        placeholder(R.color.jungleGreen)
                        error(R.color.jungleGreen)
                        // Supplying a custom target means the loaded image is not drawn into
                        // ivOverlay; it is used only to choose the overlay's background color.
                        target(object : Target {
                            override fun onSuccess(result: Drawable) {
                                // The drawable is copied into a mutable ARGB_8888 bitmap before
                                // Palette samples it.
                                val bitmap = (result as BitmapDrawable).bitmap
                                    .copy(Bitmap.Config.ARGB_8888, true)
                                try {
                                    val palette = Palette.from(bitmap).generate()
                                    // tint the overlay with the image's dark muted color, or a fallback color
                                    palette.darkMutedSwatch?.rgb?.let { p: Int ->
                                        val mutedColor = ColorUtils.setAlphaComponent(
                                            p,
                                            200
                                        )
                                        // An alpha of 200 out of 255 keeps the tint about 78
                                        // percent opaque.
                                        ivOverlay.setBackgroundColor(mutedColor)
                                    } ?: ivOverlay.setBackgroundColor(
                                        ContextCompat.getColor(itemView.context, R.color.type_bkgnd_music)
                                    )
                                } catch (e: Exception) {
                                    // On a palette failure, the error is only logged, and the
                                    // overlay background is left as it was.
                                    Log.i("ttt", "e: $e")
                                }
                            }

                            override fun onError(error: Drawable?) {}

                            override fun onStart(placeholder: Drawable?) {}
                        })
                    }
                } else {
                    ivOverlay.makeGone()
                }
            }

            // The click reports the singer bound in this call.
            itemView.setOnClickListener {
                listener.onItemClicked(item)
            }
        }
    }
}
