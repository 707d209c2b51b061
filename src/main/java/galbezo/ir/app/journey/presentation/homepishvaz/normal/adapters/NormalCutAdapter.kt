/*
 * Lists Query items as avatars with a subtitle. A tap passes the tapped item and the whole list to
 * NormalHomeCallback.gotoNormalCut, then logs the tap with sendEvent. The home and pos given at
 * construction go unchanged into every event, together with the tapped row's position, so the
 * callback can tell which section and entry was used.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListNormalCutBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homepishvaz.normal.NormalHomeCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class NormalCutAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: NormalHomeCallback
) : RecyclerView.Adapter<NormalCutAdapter.NormalCutViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalCutViewHolder {
        val binding = RvItemListNormalCutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return NormalCutViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NormalCutViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class NormalCutViewHolder(dataBinding: RvItemListNormalCutBinding) :
        CustomViewHolder<Query, RvItemListNormalCutBinding>(dataBinding) {
        override fun onBind(item: Query) {
            with(viewBinding) {
                tvArtistName.text = item.subtitle ?: ""
                ivAvatar.loadImage(item.avatar)

                itemView.setSafeOnClickListener {
                    // The second argument wraps every item of the adapter, not just the tapped
                    // one, in a new SongCut with a null second value, rebuilt on each tap. For
                    // example, three items give three SongCut objects, all with the same songType.
                    listener.gotoNormalCut(item,
                        items.map {
                            SongCut(it, null)
                                .apply {
                                    // song type of a normal cut
                                    songType = 5
                                }
                        })
                    // Runs after gotoNormalCut returns. adapterPosition is read at tap time and is
                    // -1 (NO_POSITION) when the holder has no current position.
                    listener.sendEvent(home, pos, adapterPosition)
                }
            }
        }
    }
}
