/*
 * Backs the drafts screen: it loads the current user's stored UGC items, deletes one, uploads a
 * new one and checks UGC status. Each action hands a use case the viewModelScope and a
 * UseCaseResponse callback. Results go into private MutableLiveData, and the screen reads them
 * through the public LiveData or toSingleEvent wrappers. fetchData chains two use cases: the user
 * lookup must finish first, because its phone number is the parameter for the draft query.
 * uploadUGC sets properties on the create use case before invoking it, so that state must be in
 * place before the call.
 */
package galbezo.ir.app.journey.presentation.draft

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.mapper.UgcMapper
import galbezo.ir.app.journey.domain.model.CheckedUGC
import galbezo.ir.app.journey.domain.model.CreateUgc
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.model.UGCCreateRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.CreateUGCUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.CheckUgcStatusUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.DeleteUgcFromDbUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcItemsFromDbUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DraftViewModel @Inject constructor(
    private val deleteUgcFromDbUseCase: DeleteUgcFromDbUseCase,
    internal val getUgcItemsFromDbUseCase: GetUgcItemsFromDbUseCase,
    private val createUGCUseCase: CreateUGCUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val checkUGCStatusUseCase: CheckUgcStatusUseCase
) : BaseViewModel() {

    private var _draftListData = MutableLiveData<List<UGC>>()
    var draftListData: LiveData<List<UGC>> = _draftListData

    private var _ugcDeletedSuccessfullyData = MutableLiveData<Boolean>()
    var ugcDeletedSuccessfullyData: LiveData<Boolean> = _ugcDeletedSuccessfullyData

    private var _checkedUGC = MutableLiveData<CheckedUGC>()
    var checkedUGCData = _checkedUGC.toSingleEvent()

    private var _isRingBackCreatedData = MutableLiveData<String>()
    var isRingBackCreatedData = _isRingBackCreatedData.toSingleEvent()

    /**
     * Set during fetchData: true only when the stored user has a non-empty token, while a null
     * user or null token gives false.
     */
    var isAuthorized = MutableLiveData<Boolean>()

    override fun start() {


    }

    override fun tryAgainFunction() {
    }

    fun fetchData() {
        showProgressBar()
        getUserFromDatabaseUseCase.invoke(
            scope = viewModelScope,
            params = null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    isAuthorized.value = result?.token?.isNotEmpty() ?: false

                    // Runs inside the user callback so that result?.phoneNumber is available here,
                    // and a null user passes null as the query parameter.
                    getUgcItemsFromDbUseCase.invoke(
                        viewModelScope,
                        result?.phoneNumber,
                        object : UseCaseResponse<List<UGCEntity>> {
                            override fun onSuccess(result: List<UGCEntity>?) {
                                hideProgressBar()
                                // Mapped items keep the order in which they first appear, and an
                                // item equal to one already added is skipped. For example,
                                // entities mapping to A, B, A yield [A, B]. A null result
                                // publishes an empty list.
                                val ugcList = ArrayList<UGC>()
                                result?.forEach {
                                    val ugc = UgcMapper.convertUgcEntityToUgc(it)
                                    if (!ugcList.contains(ugc)) {
                                        ugcList.add(ugc)
                                    }
                                }
                                _draftListData.value = ugcList
                            }

                            override fun onError(errorModel: ErrorModel) {
                                handleError(errorModel)
                            }
                        }
                    )
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * Maps the item back to the entity form that the delete use case takes. On success only a true
     * flag is emitted, and draftListData is not updated here.
     */
    fun deleteUGC(ugc: UGC) {
        val ugcEntity = UgcMapper.convertUgcToUgcEntity(ugc)
        deleteUgcFromDbUseCase.invoke(
            viewModelScope, ugcEntity,
            object :
                UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    hideProgressBar()
                    _ugcDeletedSuccessfullyData.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "deleteUGC: errorModel: $errorModel")
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * Wraps the file as a multipart/form-data part under partName, using the file's own name as
     * the filename. OkHttp reads the file when the request body is written, not at this point.
     */
    private fun uploadFile(file: File, partName: String): MultipartBody.Part {
        val future = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )

        return MultipartBody.Part.createFormData(partName, file.name, future)
    }

    fun uploadUGC(createdFile: File, clipArtFile: File?, ugcCreateRequestBody: UGCCreateRequestBody) {
        showProgressBar()
        isLoadingData.value = true
        // Cleared first, so a clip-art part from an earlier upload is not sent again when this
        // call has none.
        createUGCUseCase.uploadedImage = null
        createUGCUseCase.ugcCreateRequestBody = ugcCreateRequestBody
        // A null clip-art file counts as size 0, so the avatar part is attached only for a file
        // that exists and is non-empty.
        val fileSize = clipArtFile?.length() ?: 0L

        if (clipArtFile != null && clipArtFile.exists() && fileSize != 0L) {
            Log.d(
                TAG,
                "uploadUGC() called with: createdFile = $createdFile, clipArtFile = $clipArtFile, ugcCreateRequestBody = $ugcCreateRequestBody"
            )
            createUGCUseCase.uploadedImage = uploadFile(clipArtFile, "feature_avatar")
        }
        val ugcFile = uploadFile(createdFile, "ugc_file")

        // The main file goes as the invoke parameter, while the avatar part and request body
        // travel on the use case's properties set above.
        createUGCUseCase.invoke(viewModelScope, ugcFile, object : UseCaseResponse<CreateUgc> {
            override fun onSuccess(result: CreateUgc?) {
                Log.d(TAG, "uploadUGC: result: $result")
                hideProgressBar()
                isLoadingData.value = false
                // A null result emits null as the message.
                _isRingBackCreatedData.value = result?.message
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "uploadUGC: errorModel: $errorModel")
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    fun checkUGCStatus() {
        isLoadingData.value = true
        showProgressBar()
        // No parameter is passed, and the status result, possibly null, is published through
        // checkedUGCData.
        checkUGCStatusUseCase.invoke(viewModelScope, null, object : UseCaseResponse<CheckedUGC> {
            override fun onSuccess(result: CheckedUGC?) {
                hideProgressBar()
                isLoadingData.value = false
                _checkedUGC.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "checkUGCStatusUseCase: errorModel: $errorModel")
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }
}
