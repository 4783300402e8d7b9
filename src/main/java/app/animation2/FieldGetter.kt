package app.animation2

// Returns one of the owner's values, selected by index.
class FieldGetter(val owner: Owner, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Index 0 yields primary; every other index, including negative ones, yields secondary.
        return when (index) {
            0 -> owner.primary
            else -> owner.secondary
        }
    }
}
