/*
 * Lists the three answers the rate sheet can report.
 */
package galbezo.ir.app.journey.presentation.rate

enum class RateResponse {
    ACCEPT, REJECT, LATER
}
