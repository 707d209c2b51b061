package galbezo.ir.app.journey.presentation.homesearch.search

/**
 * Defines the search result categories, each carrying the text used as its tab title.
 */
enum class SearchTab constructor(val tabTitle: String) {
    RECOMMENDED("نتایج پیشنهادی"),
    SONG("آهنگ"),
    VIDEO("ویدیو"),
    PLAYLIST("پلی لیست"),
    ALBUM("آلبوم"),
    SINGER("خواننده"),
}
