package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a custom view's own layout: on first use the layout is inflated into [view] through
 * the binding class's static inflate(LayoutInflater, ViewGroup) (merge layouts) or
 * inflate(LayoutInflater, ViewGroup, true), and the binding is kept for later reads.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val view: ViewGroup
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        binding?.let { return it }
        val inflater = LayoutInflater.from(view.context)
        val created = try {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, view)
        } catch (e: NoSuchMethodException) {
            bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, view, true)
        }
        @Suppress("UNCHECKED_CAST")
        return (created as T).also { binding = it }
    }
}
