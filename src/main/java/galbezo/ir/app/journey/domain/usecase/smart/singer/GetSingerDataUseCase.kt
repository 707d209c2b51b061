/*
 * Builds a singer's page data from one id by running four repository requests at once and merging
 * their results into a SingerData. Inside coroutineScope, each request is started with async on
 * Dispatchers.IO before any await, so the requests overlap. If any request throws, the scope
 * cancels the others and the exception reaches the caller.
 */
package galbezo.ir.app.journey.domain.usecase.smart.singer

import galbezo.ir.app.journey.domain.model.singer.SingerData
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetSingerDataUseCase @Inject constructor(
    val videoRepository: VideoRepository,
    val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int?, SingerData?>() {
    override suspend fun run(params: Int?): SingerData? {
        // A null id raises IllegalAccessException here, not the IllegalArgumentException the album
        // use cases throw.
        if (params == null) {
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")
        } else {
            return coroutineScope {

                val singerDetails = async(Dispatchers.IO) {
                    return@async smartRepository.getArtistDetails(params)
                }

                val singerVideos = async(Dispatchers.IO) {
                    return@async videoRepository.getSingerVideos(params)
                }

                val singerAlbums = async(Dispatchers.IO) {
                    return@async smartRepository.getSingerAlbums(params)
                }

                val singerSong = async(Dispatchers.IO) {
                    return@async smartRepository.getSingerSongs(params)
                }

                // All four requests are already running, so the order of these awaits only sets
                // the order in which results are read.
                val singer = singerDetails.await()
                // Videos and albums are cut to a preview of at most six. For example, 20 results
                // give 6, 4 give 4, and null results give an empty list.
                val videos = singerVideos.await().results?.take(6) ?: listOf()
                val albums = singerAlbums.await().results?.take(6) ?: listOf()
                // Songs keep the whole first page, and songs.next is passed on as nextSongsUrl for
                // later paging.
                val songs = singerSong.await()

                return@coroutineScope SingerData(
                    singer = singer,
                    videoList = videos,
                    albumList = albums,
                    songList = songs.results ?: listOf(),
                    nextSongsUrl = songs.next
                )

            }
        }

    }

}
