/*
 * Shows a vertical, paged list of singers with a header and a back button. When the view is
 * created, it sets up the RecyclerView and its adapter, then asks the view model for the first
 * page. It observes the loading flag to toggle the animation and passes each list the view model
 * emits to the adapter. Scrolling near the end calls loadMoreData. Item clicks navigate to a
 * singer page or a product detail page, and failures appear as snackbars.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreSingersFragment : Hilt_MoreSingersFragment<MoreSingersViewModel, FragmentSimpleListBinding>(),
    MoreSingersCallback, OnLoadMoreScrollCallback {

    companion object {
        val FRAGMENT_NAME = "MoreSingersFragment"
    }

    private var mAdapter: MoreSingersAdapter? = null

    override val viewModel: MoreSingersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, none of the setup below runs, including the first data request.
        binding?.let { fragmentBinding ->

            fragmentBinding.containerHeader.makeVisible()

            fragmentBinding.tvTitle.text = getString(R.string.singers)

            fragmentBinding.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            fragmentBinding.rvList.layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )

            fragmentBinding.rvList.setHasFixedSize(true)

            // The listener is given this fragment as its callback, so onLoadMore below is where it
            // asks for the next page.
            fragmentBinding.rvList.addOnScrollListener(
                OnLoadMoreScrollListener(this)
            )

            // The adapter starts with an empty list and is filled only by the singerHomeList
            // observer.
            mAdapter = MoreSingersAdapter(arrayListOf(), this)
            fragmentBinding.rvList.adapter = mAdapter

            viewModel.apply {

                getSearchMoreSingersData()

                isLoadingData.observe(viewLifecycleOwner) { state ->
                    fragmentBinding.animationView.ifTrueThenVisibleElseGone(state)
                }

                singerHomeList.observe(viewLifecycleOwner) { list ->
                    mAdapter?.updateList(list)
                }
            }
        }
    }

    override fun gotoSingerPage(query: Query) {
        val id = query.id
        // A query without an id is ignored; a missing name is sent as an empty string.
        if (id != null) {
            findNavController().navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    id.toInt(), query.name ?: "", SingerSourceLocation.MoreSingers
                )
            )
        }
    }

    override fun gotoProductDetail(productId: Int) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalProductDetailFragment(productId)
        )
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            else -> {}
        }

        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // The indefinite snackbar stays on screen until it is dismissed, unlike the one used for
        // API errors.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // Clearing the adapter reference here means the fragment stops holding it once its view is
        // gone; onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }
}
