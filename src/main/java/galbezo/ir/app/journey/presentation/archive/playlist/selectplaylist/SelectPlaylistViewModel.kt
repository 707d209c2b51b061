/*
 * Backs a screen where the user picks one of their playlists to add a song to. The user's
 * playlists are loaded page by page; only entries whose type equals the user-playlist id are kept.
 * They build up in one list, which is published through single-event LiveData. getPlaylistsData
 * loads the first page and stores its next link in fetchUrl, which loadMorePlaylists then reads to
 * append later pages. Adding a song reports through a callback use case, and the name of a newly
 * created playlist is passed on to observers.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.playlist.PlaylistType
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.playlist.AddSongToPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistsLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetUserPlaylistsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class SelectPlaylistViewModel @Inject constructor(
	private val getUserPlaylistsUseCase: GetUserPlaylistsUseCase,
	private val getPlaylistsLoadMoreUseCase: GetPlaylistsLoadMoreUseCase,
	private val addSongToPlaylistUseCase: AddSongToPlaylistUseCase
) : BaseViewModel() {
	
	/**
	 * Shared by both loaders. It is replaced on the first load and grown on load-more, and this
	 * same list instance is posted each time.
	 */
	private val completeListOfData: MutableList<Playlist> = mutableListOf()
	private val _playlistData = MutableLiveData<List<Playlist>>()
	val playlistData = _playlistData.toSingleEvent()
	
	private val _addedToPlaylist = MutableLiveData<Boolean>()
	val addedToPlaylist = _addedToPlaylist.toSingleEvent()
	
	private val _playlistCreated = MutableLiveData<String>()
	val playlistCreated = _playlistCreated.toSingleEvent()
	
	//region load data
	
	fun getPlaylistsData() = safeLaunch {
		getUserPlaylistsUseCase().collect {
			if (it is DataState.Loading)
				showProgressBar(it.isLoading)
			
			if (it is DataState.Success) {
				fetchUrl = it.result.next
				// Clearing first means that reloading page one does not duplicate the playlists
				// already shown.
				completeListOfData.clear()
				completeListOfData.addAll(it.result.results?.filter { playlist -> playlist.playlistType == PlaylistType.UserPlaylist.id }
					?: listOf())
				_playlistData.value = completeListOfData
			}
			
			if (it is DataState.Error)
				handleError(it.errorModel)
		}
	}
	
	fun loadMorePlaylists() = safeLaunch {
		// Without this check, fetchUrl from the last page would still be passed to the load-more
		// use case.
		if (!canLoadMore()) return@safeLaunch
		getPlaylistsLoadMoreUseCase(fetchUrl).collect {
			if (it is DataState.Loading)
				showProgressBar(it.isLoading)
			
			if (it is DataState.Success) {
				fetchUrl = it.result.next
				// A page with null results leaves the list unchanged, but the list is still posted
				// again below.
				it.result.results?.let { response ->
					completeListOfData += response.filter { playlist -> playlist.playlistType == PlaylistType.UserPlaylist.id }
				}
				_playlistData.value = completeListOfData
			}
			
			if (it is DataState.Error)
				handleError(it.errorModel)
		}
	}
	
	override fun tryAgainFunction() {
	
	}
	
	override fun start() {
	
	}
	
	//endregion
	
	fun addToPlaylist(playlistId: Int, songId: Int) {
		showProgressBar()
		// The playlist id and song id travel together as one Pair argument, with the playlist id
		// first.
		addSongToPlaylistUseCase(viewModelScope, Pair(playlistId, songId), object : UseCaseResponse<Unit> {
			override fun onSuccess(result: Unit?) {
				hideProgressBar()
				_addedToPlaylist.value = true
			}
			
			override fun onError(errorModel: ErrorModel) {
				handleError(errorModel)
			}
		})
	}
	
	fun successfullyCreated(name: String) {
		// The name is only passed on to observers; completeListOfData is not changed here.
		_playlistCreated.value = name
	}
}
