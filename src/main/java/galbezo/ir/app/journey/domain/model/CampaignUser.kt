/*
 * Holds one ranked user of a campaign, with every field optional and null by default, and derives
 * a cup drawable and a score label for display.
 */
package galbezo.ir.app.journey.domain.model

import galbezo.ir.app.journey.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignUser(

        @Json(name = "phone_number")
        val phoneNumber: String? = null,

        val nickname: String? = null,

        @Json(name = "action_count")
        val actionCount: String? = null,

        val rank: Int? = null,

        val score: Long? = null,

        @Json(name = "total_minute")
        val totalMinute: String? = null
) {
  /**
   * Cup drawable for the top three ranks, null otherwise
   */
    val userRankCup: Int?
        get() = when (rank){
            // Only ranks 1 to 3 get a cup; a null rank or any other rank returns null.
            1-> R.drawable.gold_cup
            2-> R.drawable.silver_cup
            3-> R.drawable.bronze_cup
            else-> null
        }

  /**
   * User score text, "-" when there is no score
   */
    val userRateString: String
        get() = "امتیاز ${score ?: "-"}"

}
