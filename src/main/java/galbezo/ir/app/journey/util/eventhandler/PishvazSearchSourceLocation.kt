/*
 * Names two search tab variants, each with a fixed title label.
 */
package galbezo.ir.app.journey.util.eventhandler

enum class PishvazSearchSourceLocation(val title: String) {
    Smart("تب هوشمند"),
    Normal("تب عادی")
}
