package com.renterio.splitter.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import lw.f_2

internal suspend fun observeProperty(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: f_2<Any?>,
    fragment: SplitterFragment,
) {
    // Collection restarts each time the owner reaches state and is cancelled when it drops below
    // it.
    owner.repeatOnLifecycle(
        state = state,
        block = {
            collectProperty(
                flow = flow,
                fragment = fragment,
            )
        },
    )
}
