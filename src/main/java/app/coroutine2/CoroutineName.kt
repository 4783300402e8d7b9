/*
 * Holds a name string as a coroutine context element, looked up in any context through the Key2
 * companion.
 */
package app.coroutine2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

data class CoroutineName(val name : String) : AbstractCoroutineContextElement(Key2) {
    companion object Key2 : CoroutineContext.Key<CoroutineName>
    override fun toString() : String = "CoroutineName($name)"
}
