package component

sealed class Component {
    /**
     * Defaults to the runtime class name, so all instances of a subclass share one key.
     */
    open val key: String
        get() = javaClass.name
}
