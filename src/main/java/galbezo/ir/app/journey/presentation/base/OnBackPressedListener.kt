/*
 * Back-press hook that receives the host activity and returns a Boolean.
 */
package galbezo.ir.app.journey.presentation.base

import androidx.fragment.app.FragmentActivity

interface OnBackPressedListener {
    fun onBackPressed(activity: FragmentActivity): Boolean
}
