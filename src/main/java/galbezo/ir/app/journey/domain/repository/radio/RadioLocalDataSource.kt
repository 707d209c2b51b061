/*
 * Declares no members; RadioRepository inherits it together with RadioRemoteDataSource.
 */
package galbezo.ir.app.journey.domain.repository.radio

interface RadioLocalDataSource
