/*
 * Combines the radio remote and local contracts into one type, adding nothing.
 */
package galbezo.ir.app.journey.domain.repository.radio

interface RadioRepository : RadioRemoteDataSource,RadioLocalDataSource
