package chart

class ExtraMap : PreferenceStore {

    val values = HashMap<Any, Any>(8)

    override fun containsKey(key: String): Boolean {
        return key in values
    }

    override fun store(value: Any, key: String) {
        values[key] = value
    }

    override fun lookup(key: String): Any? {
        return values[key]
    }

    /**
     * Consumes the value, so a second get() returns null until "tickX" is stored again.
     */
    override fun get(): Any? {
        return removeTickX()
    }

    // Returns the stored "tickX" value and drops it from the map.
    fun removeTickX(): Any? {
        val value = lookup(key = "tickX")
        values.remove("tickX")
        return value
    }
}
