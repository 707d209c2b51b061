/*
 * Empty interface for local group data, with no members declared.
 */
package galbezo.ir.app.journey.domain.repository

interface GroupLocalDataSource
