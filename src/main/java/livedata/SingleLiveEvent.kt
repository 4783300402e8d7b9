package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Utility class which wraps data in a LiveData object, which is
 * one-shot and will only be dispatched once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val dispatched = AtomicBoolean(false)
    val pending = AtomicBoolean(true)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner,
            Observer<T> {
                // The first callback clears the flag, so later observers get nothing, even when
                // LiveData replays its stored value.
                if (dispatched.compareAndSet(true, false)) {
                    observer.onChanged(it)
                }
            }
        )
    }

    override fun postValue(value: T) {
        throw NotImplementedError()
    }

    override fun setValue(value: T) {
        // Only the first setValue is ever accepted. Pending is never reset, so all later values
        // are dropped.
        if (pending.compareAndSet(true, false)) {
            dispatched.set(true)
            super.setValue(value)
        }
    }
}
