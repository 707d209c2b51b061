/*
 * Passes the elastic item list screen's three navigation arguments (index, query, isHistorySearch)
 * between a typed data class and a Bundle. toBundle writes each value under a string key, and
 * fromBundle reads the same keys back. fromBundle fails with IllegalArgumentException when any key
 * is absent or a string is null, so both methods must keep identical key names.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ElasticItemListFragmentArgs(
    val index: String,
    val query: String,
    val isHistorySearch: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("index", this.index)
        result.putString("query", this.query)
        result.putBoolean("isHistorySearch", this.isHistorySearch)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElasticItemListFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(ElasticItemListFragmentArgs::class.java.getClassLoader())
            val index: String?
            if (bundle.containsKey("index")) {
                index = bundle.getString("index")
                // The key can be present yet hold null, so presence alone is not accepted for a
                // non-null String.
                if (index == null) {
                    throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }

            val query: String?
            if (bundle.containsKey("query")) {
                query = bundle.getString("query")
                if (query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }

            val isHistorySearch: Boolean
            // getBoolean returns false for an absent key, so containsKey is what makes this
            // argument required rather than silently false.
            if (bundle.containsKey("isHistorySearch")) {
                isHistorySearch = bundle.getBoolean("isHistorySearch")
            } else {
                throw IllegalArgumentException("Required argument \"isHistorySearch\" is missing and does not have an android:defaultValue")
            }

            // Reaching this line means all three values were present and both strings were
            // non-null.
            return ElasticItemListFragmentArgs(index, query, isHistorySearch)
        }
    }
}
