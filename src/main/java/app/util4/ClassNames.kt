package app.util4

import Ad.b_2
import Ad.d_2

/**
 * ClassNames - String constants for class names.
 */
object ClassNames {

    /**
     * The cast throws at object initialisation if canonicalName returns null.
     */
    @JvmField
    val firstClassName: String = b_2::class.java.canonicalName as String

    @JvmField
    val secondClassName: String = d_2::class.java.canonicalName as String
}
