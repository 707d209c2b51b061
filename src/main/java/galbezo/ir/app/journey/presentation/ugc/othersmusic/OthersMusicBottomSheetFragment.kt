/*
 * Lets the user pick a singer for a user-generated track inside a bottom sheet, then hands that
 * choice to a music-name sheet and passes the final submission up to a host callback.
 * onActivityCreated sets up the list adapter and the search and cancel listeners, asks the view
 * model for the default singers and title, and observes the view model's LiveData to fill the
 * list, show the loading animation or report errors. Typing in the search field goes through
 * performSearch to the view model, and the results replace the default list. Tapping a singer, or
 * confirming a new singer name, opens MusicNameBottomSheetFragment with this fragment as its
 * callback. That sheet's submissions come back here, are forwarded to `callback`, and this sheet
 * is then dismissed.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentOthersMusicBottomSheetBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.presentation.cut.OnCutActivityCallback
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.ugc.musicname.MusicNameBottomSheetFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OthersMusicBottomSheetFragment() : Hilt_OthersMusicBottomSheetFragment<OthersMusicViewModel, FragmentOthersMusicBottomSheetBinding>(), OtherMusicInteractionListener, OnCutActivityCallback {

    /**
     * Set by the host to receive the final singer and song choice; while it is null, submissions
     * are not forwarded, but this sheet still dismisses.
     */
    var callback: OnCutActivityCallback? = null
    private var mAdapter: UgcSingerListAdapter? = null
    override val viewModel: OthersMusicViewModel by viewModels()
    val layoutId: Int
        get() = R.layout.fragment_others_music_bottom_sheet

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Stops the window from resizing or panning when the keyboard opens over the sheet.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.run {
            mAdapter = UgcSingerListAdapter(this@OthersMusicBottomSheetFragment)
            rvSingerList.adapter = mAdapter
            ivSearch.setSafeOnClickListener {
                // The search icon runs the same path as typing, using the trimmed field text.
                performSearch(etSearch.text.toString().trim())
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Runs on every edit, so each change that leaves three or more characters
                    // starts a new search, and clearing the field restores the default list.
                    performSearch(p0.toString().trim())
                }
            }
            )

            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                    // The search key only hides the keyboard, because the text watcher has already
                    // started the search; returning true consumes the action, and any other action
                    // returns false for default handling.
                    if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                        etSearch.hideKeyboard()
                        return true
                    }
                    return false
                }
            })
            btnCancel.setSafeOnClickListener {
                dialog?.dismiss()
            }

            //displays always the default list to let the user select the singer
            viewModel.getTitleMessage()
            // Requested once when the view is set up; the observers below apply the list and the
            // title when they arrive.
            viewModel.getDefaultUgcSingers()
            viewModel.isLoadingData.observe(viewLifecycleOwner) { animationView.ifTrueThenVisibleElseGone(it) }
            viewModel.defaultSingerList.observe(viewLifecycleOwner,
                Observer {
                    tvTitleMessage.makeVisible()
                    // Default singers go to the adapter with `true` and an empty key, while search
                    // results pass `false` and the current search text.
                    mAdapter?.updateListItems(it.orEmpty(), true, "")
                }
            )
            viewModel.titleMessage.observe(viewLifecycleOwner,
                Observer {
                    tvTitleMessage.text = it ?: ""
                }

            )
            viewModel.result.observe(
                viewLifecycleOwner,
                Observer { result ->
                    when (result) {
                        is UseCaseResult.Success -> {
                            animationView.makeGone()
                            tvTitleMessage.makeGone()
                            // Search results hide the title message that the default list shows.
                            mAdapter?.updateListItems(result.data, false, etSearch.text.toString().trim())
                        }
                        is UseCaseResult.Failure -> {
                            animationView.makeGone()
                            onErrorHappened(result.errorModel)
                        }
                        is UseCaseResult.Progress -> {
                            animationView.makeVisible()
                        }
                    }
                }
            )


        }
    }

    private fun performSearch(searchKey: String) {
        // Example: "ab" matches neither branch, so the current list stays; "" reloads the
        // defaults; "abc" logs a search event and queries the view model.
        if ((searchKey.isNotEmpty()) && (searchKey.length >= 3)) {
            eventHandler.onSearch(searchKey, "ugc_singer_search")
            viewModel.performSearch(searchKey)
        } else if (searchKey.isEmpty()) {
            viewModel.getDefaultUgcSingers()
        }
    }


    /**
     * Builds the confirmation text from the current search field text, not from the parameter.
     */
    override fun onAddUgcSingerClicked(singerName: String) {
        binding?.let {
            it.etSearch.hideKeyboard()
            val ft = childFragmentManager.beginTransaction()
            val prevFragment = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
            // Removes any earlier dialog with the same tag so only one confirmation sheet is
            // attached at a time.
            if (prevFragment != null) {
                ft.remove(prevFragment)
            }
            ft.addToBackStack(null)

            val dialogModel =
                DialogModel(
                    title = getString(R.string.text_subscribtion_pishvaz_title),
                    description = String.format(getString(R.string.add_singer_confirmation_description), it.etSearch.text?.trim().toString()),
                    dialogMode = DialogMode.TWO_BUTTON,
                    positiveButtonClicked = ::onAccept,
                    negativeButtonClicked = ::onReject,
                )
            val buyVipDialog = CustomBottomSheetDialogFragment()
            buyVipDialog.dialogModel = dialogModel
            buyVipDialog.show(ft, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }

    }

    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
        // The singer name is read again from the search field when the user accepts, and is sent
        // under "singer_name". A list tap sends a parcelable under "selected_singer" instead.
        val singerName = binding?.etSearch?.text?.trim().toString()
        val startFragment = MusicNameBottomSheetFragment().apply {
            // Registers this fragment as the callback, so submissions from the music-name sheet
            // return to the override methods below.
            musicNameCallback = this@OthersMusicBottomSheetFragment
            arguments = Bundle().apply {
                putString("singer_name", singerName)
            }
        }
        NavigationManager.showDialogFragment(
            childFragmentManager,
            startFragment,
            MusicNameBottomSheetFragment.FRAGMENT_NAME
        )
    }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Chosen singers skip the confirmation and open the music-name sheet directly.
     */
    override fun onItemClicked(ugcSinger: UgcSinger) {
        val startFragment = MusicNameBottomSheetFragment().apply {
            musicNameCallback = this@OthersMusicBottomSheetFragment
            arguments = Bundle().apply {
                putParcelable("selected_singer", ugcSinger)
            }
        }
        NavigationManager.showDialogFragment(
            childFragmentManager,
            startFragment,
            MusicNameBottomSheetFragment.FRAGMENT_NAME
        )
    }

    /**
     * Shows the error as a snackbar on the root view; nothing is shown if the fragment has no
     * context or its binding is gone.
     */
    fun onErrorHappened(apiError: ErrorModel) {
        context?.let { ctx ->
            binding?.root?.let { parent ->
                val errorBar = CustomSnackBar.make(
                    parent,
                    apiError.getErrorMessage(),
                    0,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(ctx, R.color.red)
                )
                errorBar?.show()
            }
        }
    }

    /**
     * Forwards the chosen singer and song, then closes this sheet, since the selection flow is
     * complete.
     */
    override fun otherMusicSubmit(ugcSinger: UgcSinger, songName: String) {
        callback?.otherMusicSubmit(ugcSinger, songName)
        dialog?.dismiss()
    }

    /**
     * Same as otherMusicSubmit, but for a singer name the user typed instead of picked.
     */
    override fun customSingerSubmit(singerName: String, songName: String) {
        callback?.customSingerSubmit(singerName, songName)
        dialog?.dismiss()
    }

    /**
     * Forwarded without dismissing, so this sheet stays open after the check.
     */
    override fun checkData(artist: String, description: String, ownership: Int) {
        callback?.checkData(artist, description, ownership)
    }

    /**
     * These callback entries are not used in this flow and do nothing here.
     */
    override fun yourVoiceSubmit(name: String) {}

    override fun instrumentalSubmit(name: String) {}


    override fun yourGroupUgcSubmit(name: String) {}

    companion object {
        /**
         * TAG holds the full class name; FRAGMENT_NAME holds the simple name and serves as the
         * fragment tag.
         */
        val TAG: String = OthersMusicBottomSheetFragment::class.java.name
        val FRAGMENT_NAME: String = OthersMusicBottomSheetFragment::class.java.simpleName
    }
}
