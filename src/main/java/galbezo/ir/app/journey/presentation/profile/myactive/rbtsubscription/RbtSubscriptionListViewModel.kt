/*
 * Backs a screen that lists the user's ring-back-tone purchases. It loads the active package,
 * fetches the first page of purchases and appends later pages, toggles and deletes single
 * purchases, and fetches song-cut details. Each action calls a use case on viewModelScope with a
 * callback object and pushes the outcome into a LiveData that the view observes. Every action
 * except the toggle sets isLoadingData before the call and clears it in both callbacks.
 * completeRbtData is the shared page buffer: getData replaces it and loadMoreItems appends to it,
 * and the inherited fetchUrl carries the next page's address between them, so getData has to run
 * before loadMoreItems.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.profile.DeleteRbtPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRbtSubscriptionsUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class RbtSubscriptionListViewModel @Inject constructor(
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val getActiveRbtSubscriptionsUseCase: GetActiveRbtSubscriptionsUseCase,
    private val getRbtPurchaseLoadMoreUseCase: GetRbtPurchaseLoadMoreUseCase,
    private val deleteRbtPurchaseUseCase: DeleteRbtPurchaseUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val toggleRbtPurchaseUseCase: ToggleRbtPurchaseUseCase
) : BaseViewModel() {

   val activePackageData: MutableLiveData<ActivePackage?> = MutableLiveData()

   /**
    * Holds every page loaded so far, and this same list instance is what gets set as _rbtData's
    * value on each emission.
    */
   var completeRbtData = mutableListOf<RbtPurchase>()

   private val _rbtData: MutableLiveData<MutableList<RbtPurchase>> = MutableLiveData()
   var rbtData: LiveData<MutableList<RbtPurchase>> = _rbtData.toSingleEvent()

   /**
    * Pairs the purchase with the switch state that the server accepted.
    */
   private val _isRbtActivated: MutableLiveData<Pair<RbtPurchase,Boolean>> = MutableLiveData()
   var isRbtActivated: LiveData<Pair<RbtPurchase,Boolean>> = _isRbtActivated.toSingleEvent()

   private val _statusChangeFailed: MutableLiveData<RbtPurchase> = MutableLiveData()
   var statusChangeFailed: LiveData<RbtPurchase> = _statusChangeFailed.toSingleEvent()

   private val _isRbtDeleted: MutableLiveData<RbtPurchase> = MutableLiveData()
   var isRbtDeleted: LiveData<RbtPurchase> = _isRbtDeleted.toSingleEvent()

   private val _songCut: MutableLiveData<SongCut> = MutableLiveData()
   val songCut: LiveData<SongCut> = _songCut.toSingleEvent()

   override fun start() {
   }

   override fun tryAgainFunction() {
   }

   fun getActivePackage() {
      isLoadingData.value = true
      getActivePackageUseCase.invoke(viewModelScope, null, object :
            UseCaseResponse<ActivePackage> {
         override fun onSuccess(result: ActivePackage?) {
            isLoadingData.value = false
            activePackageData.value = result
         }

         override fun onError(errorModel: ErrorModel) {
            // An undefined error status means the user has no active package
            if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED) {
               activePackageData.value = null
            }

            // Other errors leave activePackageData unchanged and, unlike the other calls here, are
            // not passed to handleError.
            isLoadingData.value = false
         }
      })
   }

   fun getData() {
      isLoadingData.value = true
      this.getActiveRbtSubscriptionsUseCase.invoke(
            viewModelScope, null, object :
            UseCaseResponse<Pagination<RbtPurchase>> {
         override fun onSuccess(result: Pagination<RbtPurchase>?) {
            isLoadingData.value = false
            // Stores the next-page address, or null when the response carries none, and
            // loadMoreItems later sends this value.
            fetchUrl = result?.next

            // A null results list keeps the earlier buffer, yet that buffer is still re-emitted
            // below.
            result?.results?.let {
               completeRbtData.clear()
               completeRbtData.addAll(it)
            }
            _rbtData.value = completeRbtData
         }

         override fun onError(errorModel: ErrorModel) {
            isLoadingData.value = false
            handleError(errorModel)
         }
      })
   }

   fun getSongCutDetail(songId: Int, toneId: Int) {
      isLoadingData.value = true
      this.getSongCutDetailsUseCase.invoke(
            viewModelScope, toneId, object :
            UseCaseResponse<SongCut> {
         // A null result clears the loading flag but emits no song cut.
         override fun onSuccess(result: SongCut?) {
            isLoadingData.value = false
            result?.let {
               _songCut.value = it
            }
         }

         override fun onError(errorModel: ErrorModel) {
            isLoadingData.value = false
            handleError(errorModel)
         }
      })
   }

   fun loadMoreItems() {
      // Does nothing when canLoadMore() is false, so no loading flag is set and no request is
      // made.
      if (canLoadMore()) {
         isLoadingData.value = true
         getRbtPurchaseLoadMoreUseCase.invoke(
               viewModelScope, fetchUrl, object :
               UseCaseResponse<Pagination<RbtPurchase>> {
            override fun onSuccess(result: Pagination<RbtPurchase>?) {
               isLoadingData.value = false
               fetchUrl = result?.next
               result?.results?.let {
                  // With 10 buffered items and a new page of 10, the buffer grows to 20 and the
                  // whole list is re-emitted. A null results list emits nothing here, unlike in
                  // getData.
                  completeRbtData.addAll(it)
                  _rbtData.value = completeRbtData
               }
            }

            override fun onError(errorModel: ErrorModel) {
               isLoadingData.value = false
               handleError(errorModel)
            }
         })
      }
   }

   /**
    * Sets no loading flag. On success it emits the purchase together with the requested state.
    */
   fun toggleRbtPurchase(isChecked: Boolean, rbtPurchase: RbtPurchase) {
      toggleRbtPurchaseUseCase.invoke(
            viewModelScope, rbtPurchase,
            object : UseCaseResponse<Any?> {
               override fun onSuccess(result: Any?) {
                  _isRbtActivated.value= Pair(rbtPurchase,isChecked)
               }

               override fun onError(errorModel: ErrorModel) {
                  // Revert the play status so the view can restore the switch
                  _statusChangeFailed.value = rbtPurchase.apply { this.playStatus = !isChecked }
                  handleError(errorModel, false)
               }
            })
   }

   fun deleteRbtSubscription(rbt: RbtPurchase) {
      isLoadingData.value = true
      deleteRbtPurchaseUseCase.invoke(
            viewModelScope, rbt,
            object : UseCaseResponse<Any?> {
               // Only emits the deleted purchase. completeRbtData is not changed here, so removing
               // the row is up to the observer.
               override fun onSuccess(result: Any?) {
                  isLoadingData.value = false
                  _isRbtDeleted.value = rbt
               }

               override fun onError(errorModel: ErrorModel) {
                  isLoadingData.value = false
                  handleError(errorModel, false)
               }
            })
   }

   companion object {
      /**
       * Uses the fully qualified class name, with the package included.
       */
      val TAG: String = RbtSubscriptionListViewModel::class.java.name
   }
}
