/*
 * Hosting Activity that reads a group id from its launch Intent and shows GroupsHomeFragment with
 * that id in its arguments. startWithGroupId builds the Intent carrying the id under KEY_GROUP_ID.
 * onCreate reads the id back after the base setup, then navigates only when binding is non-null.
 * Without a group id no fragment is added, so the container stays empty.
 */
package galbezo.ir.app.journey.presentation.groups.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ActivityGroupsHomeBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseActivity
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.TransitionAnimation

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class GroupsActivity : Hilt_GroupsActivity<EmptyViewModel, ActivityGroupsHomeBinding>() {

    /**
     * Stays null unless the launch extras hold KEY_GROUP_ID; while null, selectGroupsHomeFragment
     * does nothing.
     */
    private var groupId: Int? = null

    override var frameContainerId: Int = R.id.groups_container
    override val layoutId: Int = R.layout.activity_groups_home


    override val viewModel: EmptyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            // The containsKey check matters because Bundle.getInt returns 0 for a missing key,
            // which would pass a zero id instead of leaving groupId null.
            if (extras != null && extras!!.containsKey(KEY_GROUP_ID))
                groupId = extras?.getInt(KEY_GROUP_ID)
        }
        binding?.let {
            selectGroupsHomeFragment()
        }
    }

    private fun selectGroupsHomeFragment() {
        groupId?.let {
            val fragment = GroupsHomeFragment()
            fragment.arguments = bundleOf(KEY_GROUP_ID to groupId)
            navigateTo(
                fragment,
                GroupsHomeFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                true,
                false
            )
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {

    }

    companion object {
        const val KEY_GROUP_ID = "key_group_id"
        const val REQUEST_CODE_GROUPS_ACTIVITY = 12313

        /**
         * Builds and returns the Intent without starting the Activity; the caller must launch it.
         */
        fun startWithGroupId(context: Context, groupId: Int): Intent {
            val intent = Intent(context, GroupsActivity::class.java)
            intent.putExtra(KEY_GROUP_ID, groupId)
            return intent
        }
    }
}
