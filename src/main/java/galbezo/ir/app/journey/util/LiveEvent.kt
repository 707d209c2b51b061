package galbezo.ir.app.journey.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Hands each new value to each of its observers once: an observer attached later, or re-attached after a
 * configuration change, does not get the same value again. A value set while nobody observes goes to the observers
 * that attach before the next value.
 */
class LiveEvent<T> : MediatorLiveData<T>() {
    private val observers = mutableListOf<Once<in T>>()
    private var unseen = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val once = Once(observer).also { it.pending = unseen }
        observers.add(once)
        super.observe(owner, once)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val once = observers.firstOrNull { it === observer || it.observer === observer }
        if (once == null) return super.removeObserver(observer)
        observers.remove(once)
        super.removeObserver(once)
    }

    @MainThread
    override fun setValue(value: T?) {
        unseen = observers.isEmpty()
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private inner class Once<V>(val observer: Observer<V>) : Observer<V> {
        var pending = false

        override fun onChanged(value: V) {
            if (pending) {
                pending = false
                unseen = false
                observer.onChanged(value)
            }
        }
    }
}
