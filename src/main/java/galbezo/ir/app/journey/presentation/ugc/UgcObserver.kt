package galbezo.ir.app.journey.presentation.ugc

import androidx.lifecycle.Observer

/** Wraps a function as a LiveData [Observer]. */
internal fun <T> ugcObserver(onChanged: (T) -> Unit): Observer<T> =
    Observer { onChanged(it) }
