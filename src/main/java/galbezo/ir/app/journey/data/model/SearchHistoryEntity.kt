package galbezo.ir.app.journey.data.model

/**
 * id stays null until assigned, and it takes part in equals and hashCode.
 */
data class SearchHistoryEntity(
    var id: Int? = null,
    val title: String
)
