package com.renterio.app.utils

import androidx.lifecycle.MutableLiveData

operator fun <T> MutableLiveData<List<T>>.plusAssign(item: T) {

    // An item already present moves to the end instead of appearing twice, and a copy of the list
    // is set back.
    val value = this.value?.toMutableList() ?: mutableListOf()

    if (!value.contains(item)) {
        value.add(item)
    } else {
        value.remove(item)
        value.add(item)
    }

    this.value = value
}

inline fun <T> MutableLiveData<T>.update(block: (T) -> T) {
    // A null value stays null and block is not called.
    value = value?.let { block(it) }
}

inline fun <T> MutableLiveData<T>.postUpdate(block: (T) -> T) {
    postValue(value?.let { block(it) })
}
