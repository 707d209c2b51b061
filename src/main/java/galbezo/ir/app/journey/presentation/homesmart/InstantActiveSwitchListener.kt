/*
 * Reacts to the user flipping a template row's active switch. When the new state differs from the
 * shown template's status, it asks the adapter's instant listener to subscribe an inactive
 * template or delete an active one, with holder callbacks bound to that template.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.widget.CompoundButton

import galbezo.ir.app.journey.domain.model.Home

class InstantActiveSwitchListener(
    private val holder: SmartHomeAdapter.InstantViewHolder,
    private val item: Home
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, status: Boolean) {

        holder.shownTemplate?.let {
            // A matching state sends nothing, so setting the switch to the template's own status
            // makes no request.
            if (status != it.status) {
                if (!it.status) holder.smartHomeAdapter.instantListener?.subscriptionOfInstantTemplate(
                    it,
                    holder.SubscribeCallback(it)
                )
                else holder.smartHomeAdapter.instantListener?.deleteInstantTemplate(
                    it,
                    holder.DeleteCallback(it)
                )
            }
        }
    }
}
