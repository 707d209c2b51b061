/*
 * Holds the state for showing one artist: its details, its like/dislike rating and a subscription
 * result, each in its own MutableLiveData. getArtistData has to succeed first, since the artist
 * id, name, subscribe URL and starting rate all come from its success callback.
 * changeArtistLikeStatus flips the rating locally at once and then sends the like or dislike
 * request, whose error callback restores the earlier state if nothing changed it since.
 * setArtistAsRBT sends the artist's subscribe URL and reports success through isSubscribedData.
 */
package galbezo.ir.app.journey.presentation.artist.smart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Rate
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.GetArtistDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.DislikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.LikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject

class SmartArtistViewModel @Inject constructor(
    private val getArtistDetailUseCase: GetArtistDetailUseCase,
    private val likeSmartUseCase: LikeSmartUseCase,
    private val dislikeSmartUseCase: DislikeSmartUseCase,
    private val subscribeUrlUseCase: SubscribeUrlUseCase
) : BaseViewModel() {
    var artistData: MutableLiveData<SmartArtist?> = MutableLiveData()

    val artist: SmartArtist?
        get() {
            return artistData.value
        }

    /**
     * Empty string until data arrives, or when the loaded artist has no name.
     */
    val artistName: String
        get() {
            return artistData.value?.name ?: ""
        }


    override fun tryAgainFunction() {

    }

    override fun start() {

    }

    /**
     * Both callbacks hide the progress bar and clear isLoadingData; a success with a null result
     * clears artistData and artistRate as well, so later toggles and subscription calls do
     * nothing.
     */
    fun getArtistData(productId: Int) {

        showProgressBar()

        getArtistDetailUseCase.invoke(
            viewModelScope,
            productId,
            object : UseCaseResponse<SmartArtist> {
                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }

                override fun onSuccess(result: SmartArtist?) {
                    hideProgressBar()

                    isLoadingData.value = false
                    artistData.value = result
                    artistRate.value = result?.rate
                }
            })


    }

    var artistRate: MutableLiveData<Rate?> = MutableLiveData<Rate?>()

    /**
     * Does nothing when no rate is loaded or its statusMode is null. Only the like count moves;
     * dislike is copied unchanged. From LIKE with like=10 the rate becomes DISLIKE with like=9 and
     * a dislike request goes out; from any other mode with like=10 it becomes LIKE with like=11
     * and a like request follows. The new Rate is set before the request so the request's rollback
     * can compare against it.
     */
    fun changeArtistLikeStatus() {
        artistRate.value?.run {
            when (statusMode ?: return) {
                Rate.StatusMode.LIKE -> {
                    artistRate.value =
                        Rate(
                            Rate.StatusMode.DISLIKE.ordinal,
                            artistRate.value?.like?.minus(1),
                            artistRate.value?.dislike
                        )
                    disLikeArtist()
                }
                else -> {
                    artistRate.value =
                        Rate(
                            Rate.StatusMode.LIKE.ordinal,
                            artistRate.value?.like?.plus(1),
                            artistRate.value?.dislike
                        )
                    likeArtist()
                }
            }
        }
    }

    var isSubscribedData = MutableLiveData<Boolean?>()

    /**
     * Silent when no artist is loaded or it has no subscribeUrl; an error leaves isSubscribedData
     * unchanged.
     */
    fun setArtistAsRBT() {
        artistData.value?.run {
            subscribeUrl?.let {
                subscribeUrlUseCase.invoke(
                    viewModelScope,
                    it,
                    object : UseCaseResponse<Any> {
                        override fun onError(errorModel: ErrorModel) {
                            handleError(errorModel, false)
                        }

                        override fun onSuccess(result: Any?) {
                            isSubscribedData.value = true
                        }
                    })
            }
        }
    }

    /**
     * Set to true when a like is accepted and false when a dislike is accepted, so it tracks the
     * confirmed direction rather than success alone.
     */
    var isLikedSuccessful = MutableLiveData<Boolean>()

    private fun likeArtist() {
        // The type is set on the injected use case right before each invoke, and disLikeArtist
        // does the same for the dislike use case.
        likeSmartUseCase.type = "singer"
        val optimisticRate = artistRate.value
        likeSmartUseCase.invoke(
            viewModelScope,
            artist?.id,
            object : UseCaseResponse<Any> {
                override fun onError(errorModel: ErrorModel) {
                    // Rolls back the optimistic change from changeArtistLikeStatus, for example
                    // like=11 returns to 10 as DISLIKE, unless a later toggle already replaced it.
                    if (artistRate.value === optimisticRate) artistRate.value =
                        Rate(
                            Rate.StatusMode.DISLIKE.ordinal,
                            artistRate.value?.like?.minus(1),
                            artistRate.value?.dislike
                        )
                    handleError(errorModel)
                }

                override fun onSuccess(result: Any?) {
                    isLikedSuccessful.value = true
                }
            })
    }


    private fun disLikeArtist() {
        dislikeSmartUseCase.type = "singer"
        val optimisticRate = artistRate.value
        dislikeSmartUseCase.invoke(
            viewModelScope, artist?.id,
            object : UseCaseResponse<Any> {
                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                    // Rolls back the optimistic dislike by restoring LIKE and adding back the
                    // removed like, unless a later toggle already replaced it.
                    if (artistRate.value === optimisticRate) artistRate.value =
                        Rate(
                            Rate.StatusMode.LIKE.ordinal,
                            artistRate.value?.like?.plus(1),
                            artistRate.value?.dislike
                        )
                }

                override fun onSuccess(result: Any?) {
                    isLikedSuccessful.value = false
                }
            })
    }

}
