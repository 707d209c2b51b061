/*
 * Groups the callback contracts through which home list items pass navigation and actions on to an
 * implementer. Each nested interface serves one kind of screen. The smart one covers products,
 * cuts, playback and events. The UGC one covers drafts, recording, file picking, banners and
 * campaigns. The normal one covers cuts, categories, tracks and events.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Category
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song

interface OnHomeItemsInteractionListener {
    interface OnSmartFragmentInteractionListener {

        fun gotoProductDetailPage(product: Product)
        fun gotoSmartArtistList(product: Product)
        fun gotoArtistPage(product: Product)
        fun gotoSongListPage(product: Product)
        fun gotoVideoListPage(product: Product)
        fun gotoVideoDetailPage(query: Query)

        fun gotoAlbumList(url: String?)
        fun gotoAlbum(query: Query)
        fun playCut(query: Query)

        fun setCutAsRBT(query: Query)

        fun setCutListener(listener: OnCutItemActionListener)

        /**
         * gotoArtistPage is overloaded: this form takes a Query, while the one above takes a
         * Product.
         */
        fun gotoArtistPage(query: Query)

        fun goToBannerUrl(product: Product)

        fun toggle(query:Query)

        fun gotoSmartPlayerPage(query: Query, playlist: List<Song>?)

        /**
         * This matches OnListItemListener.sendEvent, so a row click event can be forwarded
         * unchanged; sendEventMore has no row index.
         */
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)

        fun sendEventMore(home: Home, adapterPosition: Int)
    }

    interface OnUgcFragmentInteractionListener {
        fun goToDraftPage()
        fun goToRecordPage()
        fun goToPickFilePage()
        fun goToBannerUrl(product: Product)

        fun goToCampaignPage(product:Product)
    }

    interface OnNormalFragmentInteractionListener {
        fun gotoNormalCut(query: Query)
        fun gotoCategory(category: Category)
        fun gotoTrackList(url: String?,title:String?)
        fun gotoNormalCutList(url: String?,title:String?)
       fun gotoArtistOfTrack(product: Product)
        fun gotoTrack(query: Query)

        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
        fun sendEventMore(home: Home, adapterPosition: Int)
    }
}
