/*
 * Delivers a value once: setValue takes one value and ignores later ones until free() is called,
 * postValue always throws, and one shared pending flag lets a single observer callback consume it.
 */
package com.renterio.platform.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleActionLiveData<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)
    private val canTakeValue = AtomicBoolean(true)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            // With several observers, only the first to run gets the value, and replays to later
            // subscribers find the flag already cleared.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        if (canTakeValue.compareAndSet(true, false)) {
            mPending.set(true)
            super.setValue(value)
        }
    }

    override fun postValue(value: T) {
        throw NotImplementedError()

    }

    fun free() {
        canTakeValue.set(true)
    }
}
