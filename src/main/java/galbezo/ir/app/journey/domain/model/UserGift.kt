/*
 * Holds two paginated gift lists, get and given, settable only inside the class.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserGift {

    var get: Pagination<Gift>? = null
        private set
    var given: Pagination<Gift>? = null
        private set
}
