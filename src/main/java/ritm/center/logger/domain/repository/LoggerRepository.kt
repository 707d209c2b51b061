/*
 * Joins the local and remote logger data-source contracts into a single repository type that adds
 * no members of its own.
 */
package ritm.center.logger.domain.repository

interface LoggerRepository: LoggerLocalDataSource, LoggerRemoteDataSource{}
