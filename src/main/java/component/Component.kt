package component

/**
 * Sealed, as compiled: the see-all row (SeeAllButtonItem.java) calls the one-argument constructor
 * that the compiled sealed class had (its constructor marker), which Java cannot reach on a Kotlin
 * sealed class: the class is abstract here, with that constructor kept.
 */
abstract class Component protected constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    protected constructor() : this(null)

    /**
     * Defaults to the runtime class name, so all instances of a subclass share one key.
     */
    open val key: String
        get() = javaClass.name
}
