/*
 * Provides an injectable RadioLocalDataSource implementation that declares no members.
 */
package galbezo.ir.app.journey.data.repository.radio

import galbezo.ir.app.journey.domain.repository.radio.RadioLocalDataSource

import javax.inject.Inject

class RadioLocalDataSourceImp @Inject constructor(

) : RadioLocalDataSource {
}
