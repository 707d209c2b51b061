/*
 * Backs the song-cutting screen. It loads a play link, the waiting messages from the app config,
 * the stored user and the status of a user-generated clip through callback use cases, and
 * publishes each result as LiveData. downloadFile streams a remote song into the cache directory
 * on an IO coroutine, posting progress and then the finished file. uploadUGC sends the cut file,
 * plus an optional clip-art image, as multipart parts. saveUgcInDB stores the clip locally only
 * after getUserDataFromDatabase has filled receivedUserFromDatabase with a user whose phone number
 * is set.
 */
package galbezo.ir.app.journey.presentation.cut

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.exception.traceErrorException
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.CheckedUGC
import galbezo.ir.app.journey.domain.model.CreateUgc
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.UGCCreateRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.CreateUGCUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSmartPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.CheckUgcStatusUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.SaveUgcInDbUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import com.android.player.domain.model.ASong

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CutViewModel @Inject constructor(
        private val createUGCUseCase: CreateUGCUseCase,
        private val checkUGCStatusUseCase: CheckUgcStatusUseCase,
        private val saveUgcInDbUseCase: SaveUgcInDbUseCase,
        private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
        private val getSmartPlayLinkUseCase: GetSmartPlayLinkUseCase,
        private val getAppConfigFromDatabase: GetAppConfigFromDatabase

) : BaseViewModel() {

    /**
     * Each new download replaces these with its own streams, so they refer only to the most recent
     * download.
     */
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null

    var isRingBackCreatedData = MutableLiveData<Boolean>()
    private val _ugcCreatedMessage = MutableLiveData<String>()
    /**
     * The screen observes the toSingleEvent wrapper; values are written to the private backing
     * field.
     */
    var ugcCreatedMessage: LiveData<String> = _ugcCreatedMessage.toSingleEvent()

    var showFakeProgressBar = MutableLiveData<Boolean>()
    var showFinalStep = MutableLiveData<Boolean>()
    var updateProgressBar = MutableLiveData<Int>()
    var downloadedFile = MutableLiveData<File>()
    private val _checkedUGC = MutableLiveData<CheckedUGC>()

    var checkedUGCData: LiveData<CheckedUGC> = _checkedUGC.toSingleEvent()

    private val _waitingMessages = MutableLiveData<List<String>>()
    var waitingMessages: LiveData<List<String>> = _waitingMessages.toSingleEvent()

    var playLinkData = MutableLiveData<PlayLink>()
    var receivedUserFromDatabase = MutableLiveData<User>()

    override fun start() {
        showProgressBar()
    }

    /**
     * A null result is ignored, so playLinkData keeps its previous link.
     */
    fun getPlayLink(id: Int) {
        getSmartPlayLinkUseCase.invoke(viewModelScope, id, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                Log.d(TAG, "onSuccess() called with: result = $result")
                if (result != null) {
                    playLinkData.value = result
                }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    override fun tryAgainFunction() {

    }

    fun getUgcWaitingMessages() {
        getAppConfigFromDatabase.invoke(viewModelScope, null, object : UseCaseResponse<AppConfig> {
            override fun onSuccess(result: AppConfig?) {
                Log.d(TAG, "onSuccess() called with: result = $result")
                // A null config, or one without messages, publishes null rather than leaving the
                // old list.
                _waitingMessages.value = result?.ugcWaitingMessages
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    fun getUserDataFromDatabase() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                if (result != null) {
                    receivedUserFromDatabase.value = result
                }
            }

            // The failure is only logged and the progress bar hidden; handleError is not called,
            // and receivedUserFromDatabase stays unchanged.
            override fun onError(errorModel: ErrorModel) {
                Log.e(TAG, "Error on getting user from Database")
                hideProgressBar()
            }
        })
    }

    /**
     * The file is published as is, without checking that the path exists. postValue lets this be
     * called from any thread.
     */
    fun prepareLocalFile(source: String) {
        showFakeProgressBar.postValue(true)
        downloadedFile.postValue(File(source))
    }

    /**
     * Holds the running download so a new call or onCleared can cancel it.
     */
    var downloadJob: Job? = null

    fun downloadFile(link: String, asong: ASong, cacheDir: File) {

        // Only one download runs at a time. The cancelled job stops at its next ensureActive
        // check.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch(Dispatchers.IO) {

            var connection: HttpURLConnection? = null
            var jobOutput: FileOutputStream? = null
            var jobInput: InputStream? = null
            try {
            // The name is subtitle followed by songId, e.g. subtitle "Live" and id 42 give
            // "Live42.mp3", so the same song always maps to the same cache file.
            val songFile = File(cacheDir, asong.subtitle + asong.songId + ".mp3")
            if (songFile.exists()) songFile.delete()

            if (!songFile.exists()) {
                songFile.createNewFile()
            } else {
                showFakeProgressBar.postValue(true)
                downloadedFile.postValue(songFile)
                return@launch
            }

                val url = URL(link)
                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"

                connection.connect()
                val responseCode = connection.responseCode

                // On a non-200 response the error is posted instead of a file or the final step.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "error while downloading music file error[$responseCode]")
                    withContext(Dispatchers.Main) { handleError(ErrorModel(code = responseCode, errorStatus = ErrorModel.ErrorStatus.BAD_RESPONSE)) }
                    return@launch
                }

                jobOutput = FileOutputStream(songFile)
                outputStream = jobOutput
                jobInput = connection.inputStream
                inputStream = jobInput

                var total = 0
                // contentLength is -1 when the server sends no length, which is why progress is
                // posted only when it is positive.
                val fileLength = connection.contentLength
                val data = ByteArray(1024)
                var count: Int

                // Read from the stream opened by this job, even if the property is replaced meanwhile
                val input = jobInput
                if (input != null) {
                    count = input.read(data)
                    // read returns -1 at end of stream, which ends the loop. Each pass writes
                    // exactly count bytes, so a partial last buffer is not padded.
                    while (count > 0) {
                        ensureActive()
                        jobOutput?.write(data, 0, count)
                        total += count
                        if (fileLength > 0) {
                            // Percent done, e.g. 512 of 2048 bytes gives 0.25 * 100 = 25.
                            updateProgressBar.postValue((total / fileLength.toFloat() * 100).toInt())
                        }
                        count = input.read(data)
                    }
                    // A download cancelled after the last read does not publish its file or the
                    // final step.
                    ensureActive()
                    jobOutput?.close()
                    downloadedFile.postValue(songFile)
                    showFinalStep.postValue(true)
                }
            } catch (e: MalformedURLException) {
                Log.i("ttt", "MalformedURLException: " + e + " ")
                e.printStackTrace()
                withContext(Dispatchers.Main) { handleError(traceErrorException(e)) }
            } catch (e: IOException) {
                Log.i("ttt", "IOException: " + e + " ")
                e.printStackTrace()
                withContext(Dispatchers.Main) { handleError(traceErrorException(e)) }
            } catch (e: Exception) {
                Log.i("ttt", "Exception: " + e + " ")
                e.printStackTrace()
                withContext(Dispatchers.Main) { handleError(traceErrorException(e)) }
            } finally {
                Log.i("ttt", "finally: ")
                jobOutput?.close()
                jobInput?.close()
                connection?.disconnect()
            }
        }

    }

    /**
     * Cancelling here keeps a running download from posting to LiveData after the screen is gone.
     */
    override fun onCleared() {
        downloadJob?.cancel()
        Log.i("ttt", "onCleared: ")
        super.onCleared()
    }

    fun checkUGCStatus() {
        checkUGCStatusUseCase.invoke(viewModelScope, null, object : UseCaseResponse<CheckedUGC> {
            override fun onSuccess(result: CheckedUGC?) {
                // A null result is published as well, so observers must handle null.
                _checkedUGC.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    fun uploadUGC(createdFile: File, clipArtFile: File?, ugcCreateRequestBody: UGCCreateRequestBody) {

        // The request body and the optional image are assigned on the use case before invoke is
        // called. When no image is attached, uploadedImage is not reset and keeps any value set by
        // an earlier call.
        createUGCUseCase.ugcCreateRequestBody = ugcCreateRequestBody

        // Size in whole kilobytes by integer division, so a 800-byte image gives 0 and is not
        // uploaded; only files of at least 1024 bytes are sent.
        val clipartFileSize = (clipArtFile?.length() ?: 0L) / 1024
        if (clipArtFile != null && clipArtFile.exists() && clipartFileSize != 0L) {
            val uploadedImage = uploadFile(clipArtFile, "feature_avatar")
            createUGCUseCase.uploadedImage = uploadedImage
        }

        // The cut audio is passed as the invoke parameter, while the image travels on the use case
        // property.
        val uploadedFile = uploadFile(createdFile, "ugc_file")

        createUGCUseCase.invoke(viewModelScope, uploadedFile, object : UseCaseResponse<CreateUgc> {
            override fun onSuccess(result: CreateUgc?) {
                // The message and the created flag are set in this order, so an observer of the
                // flag can already read the message.
                _ugcCreatedMessage.value = result?.message
                isRingBackCreatedData.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    /**
     * Wraps the whole file as one form-data part: name is the form field, and the file's own name
     * is sent as the filename.
     */
    private fun uploadFile(file: File, name: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
                name,
                file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
    }

    fun saveUgcInDB(
            path: String,
            song: ASong?,
            startFrom: String,
            endAt: String,
            title: String?,
            description: String?,
            artist: String?,
            singerImage: String?,
            singerId: String?,
            ownership: Int
    ) {
        // Relies on getUserDataFromDatabase having completed; if no user or phone number is loaded
        // yet, nothing is saved and no error is reported.
        val phoneNumber = receivedUserFromDatabase.value?.phoneNumber
        if (song != null && !phoneNumber.isNullOrEmpty()) {
            // A missing title or song clip art is stored as an empty string, while description,
            // artist, singerImage and singerId are passed through as they are and may be null.
            val ugcEntity = UGCEntity(
                    song.songId,
                    title ?: "",
                    song.clipArt ?: "",
                    path,
                    startFrom,
                    endAt,
                    description,
                    artist,
                    singerImage,
                    singerId,
                    ownership,
                    receivedUserFromDatabase.value?.phoneNumber!!
            )
            // Runs on the calling thread with no success or error callback.
            saveUgcInDbUseCase.insertInDb(ugcEntity)
        }
    }

}
