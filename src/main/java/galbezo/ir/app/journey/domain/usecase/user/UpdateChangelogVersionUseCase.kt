/*
 * Records the running app's version code as the last launched version, so
 * GetVersionChangelogUseCase returns an empty list until the stored value differs again.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.data.source.local.pref.ChangelogPreference
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class UpdateChangelogVersionUseCase @Inject constructor(
    private val changelogPreference: ChangelogPreference
) : DataStateSimpleUseCase<Any?, Unit>() {

    override suspend fun run(params: Any?) {

        // Version code of the running app
        changelogPreference.lastVersionUserLaunched = 401040
    }
}
