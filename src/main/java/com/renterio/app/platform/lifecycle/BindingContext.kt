package com.renterio.app.platform.lifecycle

import android.content.Context
import androidx.viewbinding.ViewBinding

/** The context of a view binding's root view, as the screens read it: binding.context
 * (a list row's holder.context is com.renterio.ui.utils.context). */
val ViewBinding.context: Context
    get() = root.context

/** The binding's context in the function call forms the screens use: ContextUtils.getContext(binding), ... */
object ContextUtils {
    @JvmStatic
    fun getContext(binding: ViewBinding): Context = binding.root.context

    @JvmStatic
    fun context(binding: ViewBinding): Context = binding.root.context

    @JvmStatic
    fun bindingContext(binding: ViewBinding): Context = binding.root.context
}

/** The same, under the name BindingUtils.getContext(binding). */
object BindingUtils {
    @JvmStatic
    fun getContext(binding: ViewBinding): Context = binding.root.context
}
