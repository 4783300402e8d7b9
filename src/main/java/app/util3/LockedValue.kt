/*
 * Wraps one value so every read, write and letLocked block runs while holding this object's
 * monitor.
 */
package app.util3

class LockedValue<T>(initialValue:T) {
    private var value:T = initialValue

    fun getValue() = synchronized(this) { value }

    fun <R> letLocked(f:T.()->R) = synchronized(this) { value.f() }

    fun setValue(newValue:T) {
        synchronized(this) { value = newValue }
    }
}
