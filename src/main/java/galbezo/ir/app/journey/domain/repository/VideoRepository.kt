/*
 * Joins the video remote contract and the memberless local contract into one interface.
 */
package galbezo.ir.app.journey.domain.repository

interface VideoRepository : VideoRemoteDataSource, VideoLocalDataSource
