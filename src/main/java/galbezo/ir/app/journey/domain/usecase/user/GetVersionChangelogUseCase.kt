/*
 * Returns the changelog entries between the version the user last launched and the running app's
 * version, or an empty list when the two match.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.data.source.local.pref.ChangelogPreference
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetVersionChangelogUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val changelogPreference: ChangelogPreference,
) : DataStateSimpleUseCase<Any?, List<*>>() {

    public override suspend fun run(params: Any?): List<*> {

        val versionFrom: Int = changelogPreference.lastVersionUserLaunched
        // Version code of the running app
        val versionTo: Int = 401040
        // For example, if the preference holds 401040, the codes are equal and the repository is
        // never called; any other stored value, lower or higher, leads to
        // getChangelog(versionFrom, 401040).
        return if (versionTo == versionFrom) {
            emptyList<Any?>()
        } else userRepository.getChangelog(versionFrom, versionTo)
    }
}
