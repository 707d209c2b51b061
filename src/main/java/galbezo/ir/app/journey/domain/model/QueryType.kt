/*
 * Sealed set of query kinds, each a singleton object carrying a fixed integer id from 10 to 41.
 */
package galbezo.ir.app.journey.domain.model

sealed class QueryType(val id: Int) {
    object Normal : QueryType(10)
    object Song : QueryType(30)
    object CUT : QueryType(31)
    object Singer : QueryType(32)
    object Album : QueryType(33)
    object MusicStream : QueryType(35)
    object Video : QueryType(40)
    object Playlist : QueryType(41)
}
