/*
 * Bundles one page of Home entries with its PishvazDashboard data.
 */
package galbezo.ir.app.journey.domain.model

import galbezo.ir.app.journey.domain.model.home.Home

data class PishvazHome(
    val paginateData: Pagination<Home>,
    val dashboard: PishvazDashboard
)
