/*
 * Shows a bottom sheet that confirms buying a group tone for one song or search result, then turns
 * itself into a success view. onViewCreated reads the song, search item and group id from the
 * arguments and makes the sheet open fully expanded once it is shown. onActivityCreated wires the
 * buttons and observes the view model's price, error, loading and subscription data. Confirm asks
 * the view model to set the group tone. When isSubscribedData emits, the event is tracked and the
 * layout switches to its success state, where confirm notifies the callback and dismisses.
 */
package galbezo.ir.app.journey.presentation.groups.groupspurchase

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupsPurchaseBottomSheetBinding
import galbezo.ir.app.journey.domain.model.GroupSearchSource
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.convertPriceToStringFormat
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class GroupsPurchaseBottomSheetFragment : Hilt_GroupsPurchaseBottomSheetFragment<GroupsPurchaseViewModel, FragmentGroupsPurchaseBottomSheetBinding>() {

    override val viewModel: GroupsPurchaseViewModel by viewModels()

    @Inject
    lateinit var eventsTracker: EventsTracker

    private val layoutId = R.layout.fragment_groups_purchase_bottom_sheet

    fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Kept only in this field and not in the arguments, so a recreated fragment has no callback
     * until setCallback is called again, and the success button then only dismisses.
     */
    private var callback: GroupsPurchaseCallback? = null
    private var currentSearchItem: GroupSearchSource? = null
    private var currentSong: SongCut? = null
    private var groupId: Int? = null

    fun getCallback(): GroupsPurchaseCallback? {
        return callback
    }

    fun setCallback(callback: GroupsPurchaseCallback?) {
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a 100 ms delay, the sheet's container loses its default background and is set to
        // STATE_EXPANDED, so the whole content is visible without dragging.
        dialog?.setOnShowListener { dialogInterface ->
            viewModel.viewModelScope.launch {
                delay(100)

                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

                parentLayout?.background = null
                parentLayout?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // Each argument is optional and keyed by a class name or "key_group_id". A missing key
        // leaves its field null, and confirm then sends no request for that item.
        arguments?.let { args ->
            if ((args.containsKey(GroupSearchSource::class.java.name))) {
                currentSearchItem = args.getParcelable(GroupSearchSource::class.java.name)
            }
            if ((args.containsKey(SongCut::class.java.name))) {
                currentSong = args.getParcelable(SongCut::class.java.name)
            }
            if (args.containsKey("key_group_id")) {
                groupId = args.getInt("key_group_id")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.apply {
            this.btnConfirm.setSafeOnClickListener {
                val songId = currentSong?.id
                // A local copy of the group id, so the null check below also smart-casts it for
                // both calls.
                val groupId = groupId

                // If both a song and a search item are present, confirm sends two requests with
                // the same group id, one for each item's id.
                if (songId != null && groupId != null) {
                    viewModel.setAsGroupsRbt(songId, groupId)
                }

                val searchItemId = currentSearchItem?.id

                if (searchItemId != null && groupId != null) {
                    viewModel.setAsGroupsRbt(searchItemId, groupId)
                }
            }

            this.btnCancel.setSafeOnClickListener {
                dismiss()
            }

            currentSong?.let { itSong ->
                ivSongAvatar.loadImage(itSong.avatar ?: (itSong.featureAvatar ?: ""))
                tvSongName.text = itSong.song ?: ""
            }

            // Runs after the song block, so when both items exist the search item's avatar and
            // title are the ones shown.
            currentSearchItem?.let { itSearch ->
                ivSongAvatar.loadImage(itSearch.avatar ?: (itSearch.featureAvatar ?: ""))
                tvSongName.text = itSearch.titleName
            }

            viewModel.getGroupsMonthPrice()

            viewModel.groupsPrice.observe(viewLifecycleOwner) { data ->
                val priceToString = (data / 10).toInt().convertPriceToStringFormat()
                tvPrice.text = getString(R.string.groups_purchase_price_format, priceToString)
            }

            // Each error is shown as a long snackbar with a red error icon. A null message becomes
            // empty text, and nothing is shown if the context or binding is already gone.
            viewModel._errorMessage.observe(viewLifecycleOwner) { message ->
                context?.let { itContext ->
                    binding?.let { itBinding ->
                        itBinding.root.let { itRoot ->
                            val snack =
                                CustomSnackBar.make(
                                    itRoot,
                                    message.orEmpty(),
                                    Snackbar.LENGTH_LONG,
                                    null,
                                    R.drawable.ic_error_vector,
                                    ContextCompat.getColor(itContext, R.color.red)
                                )
                            snack?.show()
                        }
                    }
                }
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            viewModel.isSubscribedData.observe(viewLifecycleOwner) {
                activity?.let { itActivity ->
                    val rbtId = (if (currentSong != null) currentSong?.id else currentSearchItem?.id) ?: -1
                    val groupId = groupId ?: -1
                    val rbtName = currentSong?.song ?: (currentSearchItem?.titleName ?: "")
                    eventsTracker.setGroupPurchase(
                        activity = itActivity,
                        toneId = rbtId,
                        groupId = groupId,
                        songName = rbtName
                    )
                }

                // From here the same views are reused for the success state: a green border, the
                // success and info blocks visible, and the price, description and cancel button
                // hidden.
                containerDialog.setBackgroundResource(R.drawable.background_bottom_sheet_green_border)

                containerSuccess.makeVisible()
                tvDescription.makeGone()
                tvPrice.makeGone()
                containerInfo.makeVisible()

                btnCancel.makeGone()
                btnConfirm.text = getString(R.string.i_got_it)

                // Replaces the purchase listener, so tapping again no longer sends setAsGroupsRbt
                // and instead reports success and closes.
                btnConfirm.setSafeOnClickListener {
                    callback?.onSuccessGroupsPurchase()
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * TAG holds the fully qualified class name, while FRAGMENT_NAME holds only the simple
         * name.
         */
        val TAG: String = GroupsPurchaseBottomSheetFragment::class.java.name
        val FRAGMENT_NAME: String = GroupsPurchaseBottomSheetFragment::class.java.simpleName
    }
}
