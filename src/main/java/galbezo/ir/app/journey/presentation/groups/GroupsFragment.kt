/*
 * Shows the user's groups in a RecyclerView fed by GroupsViewModel LiveData, with
 * swipe-to-refresh, load-more paging and a collapsing add button. Adapter callbacks lead to the
 * edit, remove, detail and contacts screens through the nav controller. Renamed and removed groups
 * come back through two view models scoped to the groups_graph navigation graph. The adapter and
 * the refresh job are created in onViewCreated and released in onDestroyView. Adding a group
 * requires being authorized and, from Android 6.0 on, the READ_CONTACTS permission.
 */
package galbezo.ir.app.journey.presentation.groups

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.groups.groupsname.GroupsNameViewModel
import galbezo.ir.app.journey.presentation.groups.removegroup.RemoveGroupViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.onSwipeRefresh
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import galbezo.ir.app.journey.presentation.base.BaseFragment

@AndroidEntryPoint
class GroupsFragment : Hilt_GroupsFragment<GroupsViewModel, FragmentGroupsBinding>(),
    GroupsCallback, OnLoadMoreScrollCallback {

    companion object {
        val TAG: String = GroupsFragment::class.java.name
        val FRAGMENT_NAME: String = "GroupsFragment"
    }

    /**
     * Holds the swipe-refresh collector so onDestroyView can cancel it.
     */
    private var job: Job? = null
    private var mAdapter: GroupsAdapter? = null
    /**
     * Last value from isAuthorized; stays false until the first emission, which keeps the
     * empty-list text hidden until then.
     */
    private var isLogin = false

    override val viewModel: GroupsViewModel by viewModels()
    /**
     * Scoped to the groups_graph back stack entry, so every destination in that graph asking for
     * this type gets the same instance.
     */
    private val groupNameViewModel by navGraphViewModels<GroupsNameViewModel>(R.id.groups_graph) {
        defaultViewModelProviderFactory
    }
    private val removeGroupViewModel by navGraphViewModels<RemoveGroupViewModel>(R.id.groups_graph) {
        defaultViewModelProviderFactory
    }

    override fun onNoNetworkConnection() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            job = binding.refreshLayout.onSwipeRefresh()
                .debounce(100L)
                .onEach {
                    binding.refreshLayout.isRefreshing = false
                    viewModel.getAllGroups()
                }.launchIn(viewModel.viewModelScope)

            binding.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            // init Adapter
            mAdapter = GroupsAdapter(this)

            // set adapter
            binding.rvGroupsList.adapter = mAdapter

            // set scroll listener
            binding.rvGroupsList.addOnScrollListener(OnLoadMoreScrollListener(this))
            binding.rvGroupsList.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Scrolling down (dy > 0) shrinks the button and scrolling up extends it.
                        // The isExtended checks call shrink or extend only when the state actually
                        // changes.
                        if (dy > 0 && binding.fabGroupsAdd.isExtended) {
                            binding.fabGroupsAdd.shrink()
                        } else if (dy < 0 && !binding.fabGroupsAdd.isExtended) {
                            binding.fabGroupsAdd.extend()
                        }
                    }
                }
            )

            binding.ivGroupsInfo.setSafeOnClickListener {
                showInfoDialog()
            }

            viewModel.apply {
                getAllGroups()
                getGroupStatusMessages()

                // The add button gets its click handler only when authorized. Each false emission
                // navigates to the login sheet instead.
                isAuthorized.observe(viewLifecycleOwner) {
                    isLogin = it
                    if (it) {
                        binding.fabGroupsAdd.setSafeOnClickListener {
                            // Below Android 6.0 the permission is granted at install time, so the
                            // contacts page opens directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Runtime permission is needed from Android 6.0 on.
                                if (isPermissionGranted()) {
                                    gotoContactsPage()
                                } else {
                                    contactPermission.launch(Manifest.permission.READ_CONTACTS)
                                }
                            } else {
                                gotoContactsPage()
                            }
                        }
                    } else {
                        showLoginBottomSheetDialogFragment()
                    }
                }

                isLoadingData.observe(viewLifecycleOwner) { show ->
                    binding.animationView.ifTrueThenVisibleElseGone(show)
                }

                groupsData.observe(viewLifecycleOwner) { groups ->
                    mAdapter?.groups = groups ?: emptyList()
                    checkEmptyData()
                }

                isGroupRemovedData.observe(viewLifecycleOwner) {
                    // The removed group is dropped from the adapter directly instead of reloading
                    // the whole list.
                    it?.let { group -> mAdapter?.onItemRemoved(group) }
                    checkEmptyData()
                }

                statusMessages.observe(viewLifecycleOwner) {
                    // The pair is split into its two parts for the adapter.
                    mAdapter?.updateGroupStatusMessages(it.first, it.second)
                }
            }

            groupNameViewModel.groupNameCallback.observe(viewLifecycleOwner) {
                mAdapter?.updateGroupName(it)
            }

            // Each group emitted by the shared RemoveGroupViewModel is removed through
            // GroupsViewModel. The outcome returns through isGroupRemovedData.
            removeGroupViewModel.groupRemoveCallback.observe(viewLifecycleOwner) { group ->
                viewModel.removeGroup(group)
            }

        }
    }

    /**
     * The empty text is shown only when the list is empty and the user is logged in. For example,
     * itemCount 0 with isLogin true shows it, while isLogin false hides it. A null adapter gives
     * null == 0, which is false, so the text is hidden.
     */
    private fun checkEmptyData() {
        binding?.let {
            it.tvGroupsEmpty?.ifTrueThenVisibleElseGone(
                mAdapter?.itemCount == 0 && isLogin
            )
        }
    }

    /**
     * Called by OnLoadMoreScrollListener; deciding whether another page exists is left to the view
     * model.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreGroups()
    }

    override fun onEditGroupClicked(group: Group) {
        findNavController().navigate(
            GroupsFragmentDirections.actionGroupsToGroupsName(group)
        )
    }

    override fun onRemoveGroupClicked(group: Group) {
        findNavController().navigate(
            GroupsFragmentDirections.actionGroupsToRemoveGroup(group)
        )
    }

    override fun onGroupItemClicked(group: Group) {
        findNavController().navigate(
            GroupsFragmentDirections.actionGroupsToGroupDetail(group)
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Errors with an empty message are dropped without any snackbar.
        if (apiError.message.isNotEmpty()) {
            showErrorSnack(apiError.getErrorMessage())
        }
    }

    // Define variable to access permission window
    val contactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // The launcher is created as a property initializer, so it is registered while the
                // fragment is constructed, as the Activity Result API requires before the fragment
                // starts. A grant continues straight to the contacts page.
                gotoContactsPage()
            } else {
                // The denial message uses LENGTH_INDEFINITE, so it stays until it is dismissed.
                showErrorSnack(
                    getString(R.string.unfortunately_you_denied_read_contacts_permission),
                    BaseTransientBottomBar.LENGTH_INDEFINITE
                )
            }
        }

    internal fun gotoContactsPage() {
        findNavController().navigate(
            GroupsFragmentDirections.actionGroupsFragmentToContactsFragment()
        )
    }

    /**
     * The HTML info text is converted to a plain string with toString, which drops its formatting
     * spans before it is passed to the dialog model.
     */
    private fun showInfoDialog() {
        findNavController().navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(
                DialogModel(
                    getString(R.string.groups_page),
                    Html.fromHtml(
                        getString(R.string.groups_page_info_text),
                    ).toString(),
                    dialogMode = DialogMode.NONE
                )
            )
        )
    }

    // Function for check status permission is granted
    internal fun isPermissionGranted(): Boolean {
        // A detached fragment has a null context, and null never equals PERMISSION_GRANTED, so the
        // result is false.
        return context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CONTACTS) } ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController()
            .navigate(
                MainGraphDirections.actionGlobalDeepLinkLoginFragment()
            )
    }

    override fun onDestroyView() {
        // The adapter is released before the view goes, and a new one is built when the view is
        // recreated.
        job?.cancel()
        mAdapter = null
        super.onDestroyView()
    }
}
