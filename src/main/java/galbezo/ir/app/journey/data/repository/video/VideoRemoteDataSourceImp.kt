/*
 * Implements the remote video data source by forwarding each call unchanged to apiService and
 * returning its result as is. There is no caching, mapping or error handling here, so any
 * exception thrown by apiService reaches the caller unchanged.
 */
package galbezo.ir.app.journey.data.repository.video

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.model.video.VideoStream
import galbezo.ir.app.journey.domain.repository.VideoRemoteDataSource

import javax.inject.Inject

class VideoRemoteDataSourceImp  @Inject constructor(private val apiService: APIService): VideoRemoteDataSource {

    override suspend fun getVideoHome(): Pagination<Home> {
        return apiService.getVideoHome()
    }

    /**
     * The url argument is passed through as given, with no checking or rewriting.
     */
    override suspend fun getVideoHomeMoreItems(url: String): Pagination<Home> {
        return apiService.getVideoHomeMoreItems(url)
    }

    override suspend fun getSingerVideos(singerId: Int): Pagination<Video> {
        return apiService.getSingerVideos(singerId)
    }

    override suspend fun getVideoMoreItems(url: String): Pagination<Video> {
        return apiService.getVideoMoreItems(url)
    }

    override suspend fun getVideoDetail(videoId: Int): Video {
        return apiService.getVideoDetail(videoId)
    }

    override suspend fun getRelatedVideos(videoId: Int): Pagination<Video> {
        return apiService.getRelatedVideos(videoId)
    }

    override suspend fun getNextVideos(videoId: Int): Pagination<Video> {
        return apiService.getNextVideos(videoId)
    }

    /**
     * A null previousMediaId is passed on as null.
     */
    override suspend fun getVideoStreamLink(videoId: Int, deviceId: String, previousMediaId: Int?): VideoStream {
        return apiService.getVideoStreamLink(videoId, deviceId, previousMediaId)
    }

    /**
     * Returns nothing to the caller, so success is signalled only by the absence of an exception.
     */
    override suspend fun likeVideo(videoId: Int) {
        apiService.likeVideo(videoId)
    }

    override suspend fun dislikeVideo(videoId: Int) {
        apiService.dislikeVideo(videoId)
    }

}
