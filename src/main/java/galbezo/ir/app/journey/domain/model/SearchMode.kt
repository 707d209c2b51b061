/*
 * Two search modes, Normal and Smart, with no values attached.
 */
package galbezo.ir.app.journey.domain.model

enum class SearchMode() {
    Normal,Smart
}
