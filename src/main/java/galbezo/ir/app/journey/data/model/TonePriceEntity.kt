package galbezo.ir.app.journey.data.model

data class TonePriceEntity (
        val toneType:Int,
        val setType:Int,
        val duration:Int,
        val price:Long
){
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString all ignore id.
     */
    var id: Int? = null
}
