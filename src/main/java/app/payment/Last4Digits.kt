/*
 * Holds a four-character value, and construction throws IllegalArgumentException for any other
 * length; the characters are not checked to be digits.
 */
package app.payment

data class Last4Digits(val value: String) {

    init {
        require(value.length == NUM_DIGITS) {
            "${Last4Digits::class.java.name} must have exactly " +
                    "$NUM_DIGITS characters."
        }
    }

    private companion object {

        private const val NUM_DIGITS = 4
    }
}
