/*
 * Reflects a Rate update on the smart player screen by showing the like count when there is one
 * and switching the heart icon between filled and outlined by the rate's status mode.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.model.Rate
import galbezo.ir.app.journey.util.makeVisible

class LikeCountObserver(private val binding: FragmentSmartPlayerBinding,
                        private val fragment: SmartPlayerDialogFragment) : Observer<Rate> {

    override fun onChanged(rate: Rate) {


        // A null like count leaves tvLiked as it was, so a count shown earlier stays on screen.
        rate?.like?.let {
            binding.tvLiked.makeVisible()
            binding.tvLiked.text = it.toString()
        }
        // Any status other than LIKE, including DISLIKE or a null rate, gets the outlined icon.
        when(rate?.statusMode){
            Rate.StatusMode.LIKE -> binding.ivLike.setImageResource(R.drawable.ic_favorite_fill_white_24px_vector)
            else -> binding.ivLike.setImageResource(R.drawable.ic_favorite_border_white_24px_vector)
        }

    }
}
