/*
 * Empty interface for local normal data, with no members declared.
 */
package galbezo.ir.app.journey.domain.repository

interface NormalLocalDataSource
