/*
 * Empty injectable implementation of SmartLocalDataSource that adds no members of its own.
 */
package galbezo.ir.app.journey.data.repository.smart

import galbezo.ir.app.journey.domain.repository.SmartLocalDataSource

import javax.inject.Inject

class SmartLocalDataSourceImp @Inject constructor() : SmartLocalDataSource
