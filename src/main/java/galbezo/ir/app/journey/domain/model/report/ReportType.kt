/*
 * Report categories, each paired with a fixed integer id; Music uses 2.
 */
package galbezo.ir.app.journey.domain.model.report

enum class ReportType(val id: Int) {
    Music(2)
}
