/*
 * Runs a search screen whose trimmed text field drives the activity-scoped SearchViewModel's
 * search key. While the field is empty it shows the saved search history; once text is present it
 * shows a tab strip over a nested navigation host. Picking a tab other than RECOMMENDED navigates
 * that host to an item list, passing the tab's index name, the current query and whether the
 * search came from history. The fields query and isHistorySearch carry that state between the text
 * watcher, performSearch and the tab callbacks, and the order in which those write them decides
 * which flag reaches the view model last.
 */
package galbezo.ir.app.journey.presentation.homesearch.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.SearchTabGraphDirections
import galbezo.ir.app.journey.databinding.FragmentSearchBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.search.ElasticSearchMain
import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.childNavController
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.showKeyboard
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel, FragmentSearchBinding>(), SearchCallback {

    /**
     * Scoped to the host activity, so the same instance and its history data outlive this
     * fragment's views and are shared with other fragments of that activity.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    override val viewModel: SearchViewModel
        get() = searchViewModel
    private var searchHistoryAdapter: SearchHistoryAdapter? = null
    private var searchTabAdapter: SearchTabAdapter? = null
    /**
     * Fragment fields outlive onDestroyView, so after returning from the back stack the view is
     * rebuilt without grabbing focus or reopening the keyboard.
     */
    private var isFirstLoad = true
    /**
     * Holds the trimmed field text, set by afterTextChanged and read by performSearch and
     * onNewTabClicked. It is null until the first edit.
     */
    private var query: String? = null
    private var isHistorySearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so history is requested once per fragment
        // instance and not on every view rebuild.
        viewModel.getSearchHistoryList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            if (isFirstLoad) {
                isFirstLoad = false
                binding.etSearch.requestFocus()
                binding.etSearch.showKeyboard()
            }
            // Adapters are rebuilt for each new view and released in onDestroyView.
            searchHistoryAdapter = SearchHistoryAdapter(this).also {
                binding.rvSearchHistory.adapter = it
            }
            searchTabAdapter = SearchTabAdapter(SearchTab.RECOMMENDED, this).also {
                binding.rvTabList.adapter = it
            }
            binding.ivBack.setSafeOnClickListener {
                binding.root.hideKeyboard()
                findNavController().popBackStack()
            }
            binding.ivClear.setSafeOnClickListener {
                binding.containerSearchHistory.makeVisible()
                // History is fetched again because the observer hides its container when a
                // previous result was empty, and this click has just made it visible again.
                viewModel.getSearchHistoryList()
                // Setting null text fires the watcher synchronously, which already hides the clear
                // icon and tabs. The explicit calls below repeat that.
                binding.etSearch.setText(null)
                binding.etSearch.requestFocus()
                binding.etSearch.showKeyboard()
                binding.ivClear.makeInvisible()
                binding.containerSearchTabs.makeGone()
            }
            binding.ivSearch.setSafeOnClickListener {
                performSearch()
            }
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    query = s.toString().trim()
                    // Trimming turns whitespace-only input such as "   " into an empty query, so
                    // it is treated like a cleared field.
                    if (query.isNullOrEmpty()) {
                        binding.ivClear.makeInvisible()
                        binding.containerSearchTabs.makeGone()
                    } else {
                        binding.ivClear.makeVisible()
                        // Runs on every non-empty edit, so any open item list is popped and the
                        // first tab is reselected as the user types.
                        showSearchTabSection()
                        isHistorySearch = false
                        // There is no minimum length here, unlike performSearch: typing "ab" still
                        // updates the key, with the history flag false.
                        viewModel.updateSearchKey(s.toString().trim(), false)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    // Returning true consumes the IME search action. Other actions fall through to
                    // default handling.
                    true
                } else {
                    false
                }
            }
            viewModel.apply {
                isLoadingData.observe(viewLifecycleOwner) {
                    binding.animationView.ifTrueThenVisibleElseGone(it)
                }
                searchHistoryData.observe(viewLifecycleOwner) {
                    // A non-empty list only replaces the adapter data and never re-shows the
                    // container. That happens through the clear button.
                    if (it.isNullOrEmpty().not()) {
                        searchHistoryAdapter?.searchList = it
                    } else {
                        binding.containerSearchHistory.makeGone()
                    }
                }
                userScrolled.observe(viewLifecycleOwner) {
                    // Any scroll in the results drops focus from the field, which also hides the
                    // keyboard.
                    clearFocus()
                }
            }
        }
    }

    private fun clearFocus() {
        binding?.let {
            it.etSearch?.apply {
                clearFocus()
                hideKeyboard()
            }
        }
    }

    override fun onNewTabClicked(selectedTab: SearchTab) {
        when (selectedTab) {
            SearchTab.RECOMMENDED -> {
                // Pops back to elasticSearchFragment but keeps it, returning to the recommended
                // results. If the child controller is null, nothing happens.
                childNavController(R.id.search_tab_nav_host)?.popBackStack(R.id.elasticSearchFragment, inclusive = false)
            }

            SearchTab.SONG -> {
                // Each list tab hides the keyboard and navigates with a null query replaced by "".
                // The destination differs only by the item type's index name.
                clearFocus()
                childNavController(R.id.search_tab_nav_host)?.apply {
                    navigate(
                        SearchTabGraphDirections.actionGlobalElasticItemList(
                            ElasticSearchMain.ElasticItemType.SONG.indexName,
                            query ?: "",
                            isHistorySearch
                        )
                    )
                }
            }

            SearchTab.ALBUM -> {
                clearFocus()
                childNavController(R.id.search_tab_nav_host)?.apply {
                    navigate(
                        SearchTabGraphDirections.actionGlobalElasticItemList(
                            ElasticSearchMain.ElasticItemType.ALBUM.indexName,
                            query ?: "",
                            isHistorySearch
                        )
                    )
                }
            }

            SearchTab.PLAYLIST -> {
                clearFocus()
                childNavController(R.id.search_tab_nav_host)?.apply {
                    navigate(
                        SearchTabGraphDirections.actionGlobalElasticItemList(
                            ElasticSearchMain.ElasticItemType.PLAYLIST.indexName,
                            query ?: "",
                            isHistorySearch
                        )
                    )
                }
            }

            SearchTab.SINGER -> {
                clearFocus()
                childNavController(R.id.search_tab_nav_host)?.apply {
                    navigate(
                        SearchTabGraphDirections.actionGlobalElasticItemList(
                            ElasticSearchMain.ElasticItemType.SINGER.indexName,
                            query ?: "",
                            isHistorySearch
                        )
                    )
                }
            }

            SearchTab.VIDEO -> {
                clearFocus()
                childNavController(R.id.search_tab_nav_host)?.apply {
                    navigate(
                        SearchTabGraphDirections.actionGlobalElasticItemList(
                            ElasticSearchMain.ElasticItemType.VIDEO.indexName,
                            query ?: "",
                            isHistorySearch
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * setText fires the watcher first, which sets isHistorySearch to false and pushes the key with
     * false. performSearch then sets the flag to true and pushes the same key again with true, so
     * the history flag is the last one the view model sees.
     */
    override fun onSearchHistoryClicked(searchHistory: SearchHistory, index: Int) {
        eventHandler.onSearchFromHistory(searchHistory.title, index)
        binding?.let {
            it.containerSearchHistory.makeGone()
            it.etSearch.setText(searchHistory.title)
            performSearch(isFromHistory = true)
        }
    }

    override fun onDeleteSearchHistoryClicked(searchHistory: SearchHistory) {
        viewModel.deleteSearchHistory(searchHistory)
    }

    private fun performSearch(isFromHistory: Boolean = false) {
        // The flag is stored before the length check, so even a rejected query changes what later
        // tab clicks send.
        isHistorySearch = isFromHistory
        binding?.let {
            if (!query.isNullOrEmpty()) {
                // Queries shorter than three characters are ignored
                if ((query?.length ?: 0) >= 3) {
                    it.containerSearchHistory.makeGone()
                    it.etSearch.hideKeyboard()
                    it.etSearch.clearFocus()
                    showSearchTabSection()
                    viewModel.updateSearchKey(query ?: "", isFromHistory)
                }
            }
        }
    }

    /**
     * Makes the tabs visible, resets the adapter to its first tab and pops the nested host to
     * elasticSearchFragment, so tab selection and the shown page stay in step.
     */
    private fun showSearchTabSection() {
        binding?.let {
            it.containerSearchTabs.makeVisible()
            searchTabAdapter?.resetToFirstTab()
            childNavController(R.id.search_tab_nav_host)?.popBackStack(R.id.elasticSearchFragment, inclusive = false)
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // There is only the else branch, so every error status ends in a snackbar with the model's
        // message.
        when (apiError.errorStatus) {
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onNoNetworkConnection() {
        // Stays on screen until dismissed, since a lost connection is not expected to clear by
        // itself.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // Cleared before super so the adapters, which hold this fragment as their callback, are
        // not kept once the view is gone.
        searchHistoryAdapter = null
        searchTabAdapter = null
        super.onDestroyView()
    }

    companion object {
        val FRAGMENT_NAME: String = "SearchFragment"
    }
}
