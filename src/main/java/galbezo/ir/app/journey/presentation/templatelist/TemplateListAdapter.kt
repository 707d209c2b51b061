/*
 * Shows a list of Template entries in a RecyclerView, one row per item bound through
 * InstantViewHolder. Each row takes its text colour and background from the item's status flag,
 * loads its icon from play?.featureAvatar with Coil, and passes the tapped item to the callback.
 * The update and move methods change status flags or the order of the held items list in place,
 * then send RecyclerView notifications so the rows redraw from that same list.
 */
package galbezo.ir.app.journey.presentation.templatelist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListInstantBinding
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import coil.Coil
import coil.request.CachePolicy
import coil.request.LoadRequestBuilder

import java.util.Collections

/**
 * items is read on every bind, and the update methods change the status field of its Template
 * objects in place.
 */
class TemplateListAdapter(private var items: List<Template>, val callback: TemplateListCallback) :
    RecyclerView.Adapter<TemplateListAdapter.InstantViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstantViewHolder {
        val binding = RvItemListInstantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstantViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InstantViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class InstantViewHolder(dataBinding: RvItemListInstantBinding) :
        CustomViewHolder<Template, RvItemListInstantBinding>(dataBinding) {

        override fun onBind(item: Template) {
            with(viewBinding) {

                // A null name is shown as empty text.
                instantAdapterNameTextView.text = item.name ?: ""

                // A true status gives accent text and the active background, and a false status
                // gives white text and the inactive background.
                instantAdapterNameTextView.setTextColor(
                    if (item.status) ContextCompat.getColor(itemView.context, R.color.colorAccent)
                    else ContextCompat.getColor(itemView.context, R.color.white)
                )
                instantAdapterRootFrameLayout.setBackgroundDrawable(
                    if (item.status) ContextCompat.getDrawable(itemView.context, R.drawable.background_active_instant)
                    else ContextCompat.getDrawable(itemView.context, R.drawable.background_de_active_instant)
                )

                val view: ImageView = instantAdapterIconImageView
                val loader = Coil.imageLoader(view.context)
                // The request is built on each bind with this ImageView as its target, uses a 250
                // ms crossfade and keeps disk caching on, and its data is null when play is null.
                val request = LoadRequestBuilder(view.context)
                    .data(item.play?.featureAvatar)
                    .target(view)
                    .crossfade(250)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()
                loader.execute(request)

                // The listener is set again on each bind, so a recycled row reports the item it
                // now shows.
                itemView.setSafeOnClickListener {
                    callback.showDetailsOfInstantTemplate(item)
                }
            }
        }
    }

    fun updateNewSubscribeItem(changedItem: Template) {
        // indexOf matches by equals and returns -1 when the item is absent, which makes the next
        // check return early.
        val position = items.indexOf(changedItem)
        if (position < 0 || position >= items.size) return
        items.forEach { template ->
            template.status = false
        }
        notifyDataSetChanged()
        // Every status was just cleared, so this toggle always leaves the chosen item as the only
        // active one.
        items[position].status = !items[position].status
        if (items.contains(changedItem))
            // This refreshes rows 0 through the item's index, so index 3 gives a count of 4.
            notifyItemRangeChanged(0, items.indexOf(changedItem) + 1)
    }

    /**
     * No data changes here; only rows up to the item are redrawn, so index 2 refreshes rows 0, 1
     * and 2.
     */
    fun updateNewDeleteItem(changedItem: Template) {
        if (items.contains(changedItem))
            notifyItemRangeChanged(0, items.indexOf(changedItem) + 1)
    }

    fun moveItem(changedItem: Template) {
        if (items.contains(changedItem)) {
            // For [A,B,C,D] with D at 3, the swap gives [D,B,C,A]. The first notify makes
            // RecyclerView expect [D,A,B,C], and the second moves A from 1 to 3. When fromPosition
            // is 0 or 1, the swap needs no second move.
            val fromPosition = items.indexOf(changedItem)
            val toPosition = 0
            Collections.swap(items, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            // The move above leaves the old first row at 1, but the swap put it where
            // changedItem was.
            if (fromPosition > 1) notifyItemMoved(1, fromPosition)
        }
    }
}
