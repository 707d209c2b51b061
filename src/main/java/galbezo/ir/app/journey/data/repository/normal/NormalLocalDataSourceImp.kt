/*
 * Provides an injectable implementation of NormalLocalDataSource that declares no members.
 */
package galbezo.ir.app.journey.data.repository.normal

import galbezo.ir.app.journey.domain.repository.NormalLocalDataSource

import javax.inject.Inject

class NormalLocalDataSourceImp @Inject constructor() : NormalLocalDataSource {}
