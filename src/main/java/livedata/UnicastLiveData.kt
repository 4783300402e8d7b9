/*
 * Gives each new value to only one of its wrapped observers, using a shared dispatched flag that
 * setValue raises and the first observer callback clears.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose values are delivered to only one of its observers.
 */
class UnicastLiveData<T> : MutableLiveData<T>() {

    private val dispatched = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only logs; the extra observer is still registered.
        if (hasActiveObservers()) {
            Logger.log(
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        super.observe(
            owner,
            Observer<T> {
                // With two observers, the first callback flips true to false and runs; the second
                // finds false and skips.
                if (dispatched.compareAndSet(true, false)) {
                    observer.onChanged(it)
                }
            }
        )
    }

    override fun setValue(value: T?) {
            // Set before super.setValue, which notifies active observers at once.
            dispatched.set(true)
            super.setValue(value)
    }
}
