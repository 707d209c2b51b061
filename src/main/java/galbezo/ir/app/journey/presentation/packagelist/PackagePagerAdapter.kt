/*
 * Supplies ViewPager2 pages for package tabs, with one tab per non-empty list and bank before
 * store. The tab list is rebuilt on each call, so the page count and each position's tab both
 * follow the current lists.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import galbezo.ir.app.journey.domain.model.Package

class PackagePagerAdapter(
    fragment: Fragment,
    private var storePacks: List<Package>?,
    private var bankPacks: List<Package>?
) : FragmentStateAdapter(fragment) {

    sealed class TabType {
        object Bank : TabType()
        object Store : TabType()
    }

    private fun getAvailableTabTypes(): List<TabType> {
        return mutableListOf<TabType>().apply {
            if (!bankPacks.isNullOrEmpty()) {
                add(TabType.Bank)
            }
            if (!storePacks.isNullOrEmpty()) {
                add(TabType.Store)
            }
        }
    }

    fun getTabType(position: Int): TabType {
        val tabTypes = getAvailableTabTypes()
        // An index outside the tab list is logged and falls back to Bank. For example, with empty
        // bank packs and some store packs the tabs are [Store], so position 0 gives Store and
        // position 1 gives Bank.
        return try {
            tabTypes[position]
        } catch (e: Exception) {
            Log.i("yyy", "safeTry error: $e")
            null
        } ?: TabType.Bank
    }

    override fun getItemCount(): Int {
        val tabTypes = getAvailableTabTypes()
        return tabTypes.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (getTabType(position)) {
            TabType.Bank -> {
                BankPackagesFragment()
            }

            TabType.Store -> {
                StorePackagesFragment()
            }

            else -> BankPackagesFragment()
        }
    }
}
