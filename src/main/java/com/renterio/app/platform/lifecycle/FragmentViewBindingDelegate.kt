/*
 * Provides a property delegate that creates a fragment's view binding through a factory on first
 * read and caches it. The cache is cleared after each view lifecycle is destroyed, and a cached
 * binding is returned only while its root is still the fragment's current view.
 */
package com.renterio.app.platform.lifecycle

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}

/**
 * Binds the fragment's view on first use and drops the binding when the view is destroyed, so a
 * recreated view gets a fresh binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle, one per created view, gets its own destroy observer,
                // because the fragment is the owner of this observation.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Dropped once the fragment's onDestroyView, which may still read it, has run.
                            Handler(Looper.getMainLooper()).post { binding = null }
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The identity check stops a binding left from an earlier view, whose clearing has not run
        // yet, from being returned.
        binding?.takeIf { it.root === thisRef.view }?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // A view lifecycle in the DESTROYED state is below INITIALIZED and fails here with this
        // message.
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
