/*
 * Implements the video repository by sending every call on to videoRemoteDataSource and returning
 * its result untouched. No method here reads or writes local storage, merges sources or retries.
 * Any exception from the remote source propagates straight to the caller. Callers get the same
 * paged Home or Video results, single Video detail, or VideoStream that the remote side produced.
 */
package galbezo.ir.app.journey.data.repository.video

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.model.video.VideoStream
import galbezo.ir.app.journey.domain.repository.VideoLocalDataSource
import galbezo.ir.app.journey.domain.repository.VideoRemoteDataSource
import galbezo.ir.app.journey.domain.repository.VideoRepository

import javax.inject.Inject

class VideoRepositoryImp @Inject constructor(
    private val videoLocalDataSource: VideoLocalDataSource,
    private val videoRemoteDataSource: VideoRemoteDataSource
) : VideoRepository {

    override suspend fun getVideoHome(): Pagination<Home> {
        return videoRemoteDataSource.getVideoHome()
    }

    /**
     * Paging follows the url given by the caller; this layer adds no page state of its own.
     */
    override suspend fun getVideoHomeMoreItems(url: String): Pagination<Home> {
        return videoRemoteDataSource.getVideoHomeMoreItems(url)
    }

    override suspend fun getSingerVideos(singerId: Int): Pagination<Video> {
        return videoRemoteDataSource.getSingerVideos(singerId)
    }

    override suspend fun getVideoMoreItems(url: String): Pagination<Video> {
        return videoRemoteDataSource.getVideoMoreItems(url)
    }

    override suspend fun getVideoDetail(videoId: Int): Video {
        return videoRemoteDataSource.getVideoDetail(videoId)
    }

    override suspend fun getRelatedVideos(videoId: Int): Pagination<Video> {
        return videoRemoteDataSource.getRelatedVideos(videoId)
    }

    override suspend fun getNextVideos(videoId: Int): Pagination<Video> {
        return videoRemoteDataSource.getNextVideos(videoId)
    }

    /**
     * deviceId and a possibly null previousMediaId are forwarded unchanged.
     */
    override suspend fun getVideoStreamLink(videoId: Int, deviceId: String, previousMediaId: Int?): VideoStream {
        return videoRemoteDataSource.getVideoStreamLink(videoId, deviceId, previousMediaId)
    }

    override suspend fun likeVideo(videoId: Int) {
        videoRemoteDataSource.likeVideo(videoId)
    }

    /**
     * Like likeVideo, this returns Unit, so a failed call shows up only as a thrown exception.
     */
    override suspend fun dislikeVideo(videoId: Int) {
        videoRemoteDataSource.dislikeVideo(videoId)
    }

}
