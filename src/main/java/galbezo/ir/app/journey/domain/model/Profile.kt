/*
 * Holds editable profile fields, mapping the JSON key nick_name to username, and converts gender
 * between a nullable Boolean and fixed display labels.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    var birthday: String? = null,
    var gender: Boolean? = null,
    var province: String?= null,
    @Json(name="nick_name") var username: String?= null
) {
    fun getGenderTitle(): String{
        return if (gender==true) "\u0622\u0642\u0627" else if(gender==false) "\u062e\u0627\u0646\u0645" else "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"
    }

    /**
     * Only an exact match with the first two labels sets a value. Any other text, including the
     * unset label, yields null.
     */
    fun updateGenderValue(gender: String){
        if(gender=="\u0622\u0642\u0627")this.gender=true
        else if(gender=="\u062e\u0627\u0646\u0645") this.gender=false
        else this.gender=null
    }
}
