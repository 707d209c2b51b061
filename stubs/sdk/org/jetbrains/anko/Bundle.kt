// Stand-in for Anko's bundleOf (org.jetbrains.anko), which no registry serves: hands on to androidx.core's bundleOf.
package org.jetbrains.anko

import android.os.Bundle

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*params)
