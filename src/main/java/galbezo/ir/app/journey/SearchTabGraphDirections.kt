/*
 * Produces the single global action to the elastic item list. It carries index, query and the
 * history flag as plain Bundle entries under keys spelled like the properties, and the receiving
 * destination has to read these same keys.
 */
package galbezo.ir.app.journey

import android.os.Bundle
import androidx.navigation.NavDirections

class SearchTabGraphDirections private constructor() {
  private data class ActionGlobalElasticItemList(
    public val index: String,
    public val query: String,
    public val isHistorySearch: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_elasticItemList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("index", this.index)
        result.putString("query", this.query)
        result.putBoolean("isHistorySearch", this.isHistorySearch)
        return result
      }
  }

  public companion object {
    public fun actionGlobalElasticItemList(
      index: String,
      query: String,
      isHistorySearch: Boolean
    ): NavDirections = ActionGlobalElasticItemList(index, query, isHistorySearch)
  }
}
