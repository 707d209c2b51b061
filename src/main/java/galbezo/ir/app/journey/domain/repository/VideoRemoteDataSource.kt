/*
 * Declares the remote video calls: like, dislike, detail, stream link, the home feed, and related,
 * next, singer and load-more video pages.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.model.video.VideoStream

interface VideoRemoteDataSource {
    suspend fun likeVideo(videoId: Int)
    suspend fun dislikeVideo(videoId: Int)
    suspend fun getVideoDetail(videoId: Int): Video
    /**
     * previousMediaId may be null, but deviceId may not.
     */
    suspend fun getVideoStreamLink(videoId:Int, deviceId:String, previousMediaId: Int?):VideoStream

    suspend fun getVideoHome(): Pagination<Home>
    /**
     * Takes a url and pages Home items, while getVideoMoreItems pages Video items.
     */
    suspend fun getVideoHomeMoreItems(url: String): Pagination<Home>



    suspend fun getVideoMoreItems(url:String): Pagination<Video>

    suspend fun getRelatedVideos(videoId: Int):Pagination<Video>

    suspend fun getNextVideos(videoId: Int):Pagination<Video>

    suspend fun getSingerVideos(singerId: Int): Pagination<Video>


}
