/*
 * Mirrors a lifecycle owner's existence into the shared DefaultVisibility.visible flag: true after
 * creation, false before destruction completes.
 */
package com.renterio.chat.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.visibility.DefaultVisibility

class AppLifecycle : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        DefaultVisibility.visible = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        DefaultVisibility.visible = false
        super.onDestroy(owner)
    }

}
