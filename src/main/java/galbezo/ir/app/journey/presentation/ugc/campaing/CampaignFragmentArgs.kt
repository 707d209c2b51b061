/*
 * Carries the one required integer campaign id between a navigation Bundle and a typed object.
 * toBundle writes it under the "campaignId" key, and fromBundle reads it back from that same key.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing

import android.os.Bundle

import androidx.navigation.NavArgs

data class CampaignFragmentArgs(
    val campaignId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("campaignId", this.campaignId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignFragmentArgs {
            bundle.classLoader = CampaignFragmentArgs::class.java.classLoader
            val __campaignId : Int
            // A missing key throws at once because the argument has no default; when the key is
            // present its value is read as an Int.
            if (bundle.containsKey("campaignId")) {
                __campaignId = bundle.getInt("campaignId")
            } else {
                throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
            }
            return CampaignFragmentArgs(__campaignId)
        }
    }
}
