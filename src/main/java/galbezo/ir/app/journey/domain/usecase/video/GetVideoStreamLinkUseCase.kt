/*
 * Produces a flow of data states for fetching a video's stream link. It reads the stored user's
 * device id, then asks the video repository for the stream using the request's video and previous
 * ids. It reports loading, success or error, and the whole upstream runs on the IO dispatcher.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.exception.traceErrorException
import galbezo.ir.app.journey.domain.model.video.VideoStream
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.DataStateUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetVideoStreamLinkUseCase @Inject constructor(
    val videoRepository: VideoRepository,
    val userRepository: UserRepository
) : DataStateUseCase<GetVideoStreamLinkUseCase.VideoLinkRequest, VideoStream>() {

    override fun invoke(params: VideoLinkRequest?): Flow<DataState<VideoStream>> = flow {
        // A null request throws before any Loading state is emitted. The outer catch turns this
        // into a single Error state.
        params ?: throw IllegalAccessException("Inserted request is [Null], Please check it.")
        emit(DataState.Loading(true))
        // A successful call emits Loading(true), Success(stream), Loading(false) in that order. A
        // thrown Exception emits Loading(true), Error, Loading(false).
        try {
            val deviceId = userRepository.getUserFromDatabase()?.deviceId
            // A missing user or a null device id is sent as an empty string.
            val stream = videoRepository.getVideoStreamLink(params.videoId, deviceId ?: "", params.previousId)
            emit(DataState.Success(stream))
        } catch (e: Exception) {
            emit(DataState.Error(traceErrorException(e)))
        } finally {
            // Runs after both success and error, so the loading state is cleared in either case.
            emit(DataState.Loading(isLoading = false))
        }
    }.catch {
        // Handles only failures thrown outside the try block, such as the null request.
        emit(DataState.Error(traceErrorException(it)))
    }.flowOn(Dispatchers.IO)

    /**
     * Input for the stream link call. videoId is required; previousId may be null and is passed on
     * unchanged.
     */
    data class VideoLinkRequest(
        val videoId: Int,
        val previousId: Int?,
    )
}
