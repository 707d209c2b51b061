package galbezo.ir.app.journey.presentation.ugc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * [Fragment] variant: host is [Fragment.requireActivity]; supplies its default factory.
 */
fun Fragment.ugcActivityFactoryProvider(): () -> ViewModelProvider.Factory =
    {
        requireActivity().defaultViewModelProviderFactory
    }
