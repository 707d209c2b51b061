/*
 * Lets callers read a player time, which may be null.
 */
package ritm.center.logger

interface StreamLogConnection {
    val playerTime: Long?
}
