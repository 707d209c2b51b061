/*
 * Holds the app's Room database as the local side of the video data sources, with no operations of
 * its own.
 */
package galbezo.ir.app.journey.data.repository.video

import galbezo.ir.app.journey.data.source.local.database.AppDatabase
import galbezo.ir.app.journey.domain.repository.VideoLocalDataSource

import javax.inject.Inject

class VideoLocalDataSourceImp  @Inject constructor(private val appDatabase: AppDatabase): VideoLocalDataSource {


}
