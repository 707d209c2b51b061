/*
 * Gives the player activity a view model whose start and retry hooks do nothing.
 */
package galbezo.ir.app.journey.presentation.player

import galbezo.ir.app.journey.presentation.base.BaseViewModel

class SongPlayerActivityViewModel : BaseViewModel()  {
    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
