/*
 * Profile screen that lists the user's song cuts, loads more as the list scrolls and shows an
 * empty-state text. onViewCreated wires the adapter, a load-more scroll listener and a data
 * observer, starts the load, then copies each rbtData emission into the adapter. Each adapter
 * change in turn shows or hides the empty text. Taps go to the hosting activity through
 * OnMainActivityCallback, and errors and lost connectivity appear as red snackbars on the root
 * view.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCutsFragment : Hilt_MyCutsFragment(), OnLoadMoreScrollCallback,
    MyCutsListener {

    companion object {
        val TAG = MyCutsFragment::class.java.name
        val FRAGMENT_NAME = MyCutsFragment::class.java.simpleName
    }

    private var mCallback: OnMainActivityCallback? = null
    private var mAdapter: MyCutsAdapter? = null

    override val viewModel: MyCutsViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_simple_list
    override var title: String = "My cuts"
    override var menuId: Int = 0
    override val toolBarId: Int = 0
    override val progressBar: ProgressBar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnMainActivityCallback, otherwise attaching fails with
        // ClassCastException.
        if (context is OnMainActivityCallback)
            mCallback = context
        else
            throw ClassCastException("$context must implement OnMainActivityCallback!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            baseViewModel = viewModel
            containerHeader.makeVisible()

            tvTitle.text = getString(R.string.my_cuts)
            ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mAdapter = MyCutsAdapter(this@MyCutsFragment)
            rvList.adapter = mAdapter
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@MyCutsFragment))

            // Only onChanged is overridden, which matches the adapter's use of
            // notifyDataSetChanged on every list assignment. It is registered before any data
            // arrives, so the first list, even an empty one, already sets the empty view.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            val textValue: String = getString(R.string.empty_cut_list_text)
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N).
            // Older devices use the deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvEmpty.text = Html.fromHtml(textValue, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                tvEmpty.text = Html.fromHtml(textValue)
            }

            // The load starts before observing, but LiveData hands its latest value to a new
            // observer, so a result that arrives first is not lost.
            viewModel.loadUserCuts()
            viewModel.rbtData.observe(viewLifecycleOwner, {
                // Each emission replaces the adapter's whole list and redraws every row.
                mAdapter?.list = it
            })
        }
    }

    override fun onSongCutClicked(songCut: SongCut) {
        mCallback?.gotoCutPlayerPage(songCut, null)
    }

    /**
     * This is called back by the OnLoadMoreScrollListener attached to rvList. Fetching the next
     * page is left to viewModel.loadMoreItems.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    private fun checkEmptyView() {
        // With a null adapter the comparison is null == 0, which is false, so the empty text is
        // hidden.
        binding?.tvEmpty?.ifTrueThenVisibleElseGone(mAdapter?.itemCount == 0)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // A snackbar is shown only when errorStatus is non-null. The message falls back to
        // "Error!" when errorMessage is null.
        apiError.errorStatus?.let {
            context?.let { ctx ->
                binding?.root?.let { view ->
                    CustomSnackBar.make(
                        view,
                        apiError.errorMessage ?: "Error!",
                        0,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(ctx, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps this snackbar up until it is dismissed or replaced, unlike the error
     * snackbar above.
     */
    override fun onNoNetworkConnection() {
        context?.let { ctx ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.no_internet_connection),
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(ctx, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is dropped together with the view, and the next onViewCreated builds a fresh
        // one. Until then, checkEmptyView sees a null adapter.
        mAdapter = null
        super.onDestroyView()
    }
}
