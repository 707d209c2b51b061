package galbezo.ir.app.journey.presentation.album

import android.os.Bundle

import androidx.fragment.app.Fragment

// A provider to delay reading the fragment's arguments until on request
class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Missing arguments fail fast here rather than yielding an empty Bundle.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
