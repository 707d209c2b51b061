package galbezo.ir.app.journey.databinding

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.util.loadImage

/**
 * The data-binding variables that other-version adapters set on rows whose layouts the main line
 * binds as plain ViewBinding classes. Each setter fills the row's views as the main-line adapters
 * fill the same layout, and keeps the value on the row's root for the getter.
 */
var HolderAlbumItemBinding.album: Album?
    get() = root.tag as? Album
    set(value) {
        root.tag = value
        tvAlbumName.text = value?.name ?: ""
        tvArtistName.text = value?.albumSingersFormatted
        ivAlbumAvatar.loadImage(value?.avatar)
    }

var HolderAlbumOfArtistItemBinding.album: Album?
    get() = root.tag as? Album
    set(value) {
        root.tag = value
        ivAlbumAvatar.loadImage(value?.avatar)
    }

var HolderSongItemBinding.song: Song?
    get() = root.tag as? Song
    set(value) {
        root.tag = value
        tvTitle.text = value?.name ?: ""
        tvArtist.text = value?.singer?.name ?: ""
        ivImage.loadImage(value?.avatar)
    }

var HolderTrackItemBinding.track: Track?
    get() = root.tag as? Track
    set(value) {
        root.tag = value
        trackNameTextView.text = value?.name ?: ""
        trackArtistTextView.text = value?.singer?.name ?: ""
        ivTrackAvatar.loadImage(value?.avatar)
    }
