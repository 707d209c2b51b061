/*
 * Lists the two premium features that the premium dialog can be opened for.
 */
package galbezo.ir.app.journey.presentation.premium

enum class PremiumType {
    Download,Playlist
}
