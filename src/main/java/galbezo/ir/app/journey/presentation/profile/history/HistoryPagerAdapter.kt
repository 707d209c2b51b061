/*
 * Supplies the two history list fragments as ViewPager2 pages, creating each one when its position
 * is first needed.
 */
package galbezo.ir.app.journey.presentation.profile.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import galbezo.ir.app.journey.presentation.profile.history.purchasedhistory.PurchasedHistoryListFragment
import galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory.SubscriptionHistoryListFragment

class HistoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * This fixed count must match the number of tab titles in HistoryFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Only position 0 gives the subscription list, and every other position gives the
        // purchased list.
        return when (position) {
            0 -> SubscriptionHistoryListFragment()
            else -> PurchasedHistoryListFragment()
        }
    }
}
