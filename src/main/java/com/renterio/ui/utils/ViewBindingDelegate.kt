package com.renterio.ui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A custom view's binding: on first read, the layout of [viewBindingClass] is inflated into [parent]
 * through the generated static inflate method (the merge form inflate(inflater, parent), else
 * inflate(inflater, parent, attachToParent = true)), then kept.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val viewBindingClass: Class<T>,
    private val parent: ViewGroup
) : ReadOnlyProperty<Any?, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        binding ?: inflateBinding().also { binding = it }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        val inflater = LayoutInflater.from(parent.context)
        return try {
            viewBindingClass
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, parent)
        } catch (e: NoSuchMethodException) {
            viewBindingClass
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, true)
        } as T
    }
}
