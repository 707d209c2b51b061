/*
 * Declares no members, so implementers gain only the type and have nothing to implement.
 */
package galbezo.ir.app.journey.domain.repository

interface SmartLocalDataSource
