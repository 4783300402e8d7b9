package parsing

import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

/**
 * The number a user typed, read the British way ("1,250.50" is 1250.5: commas group thousands, a
 * point marks the pence), as an amount field's text reaches its view model. Text that holds no
 * number, or more than one, is 0.0.
 */
fun String.toDoubleBritish(): Double {
    val text = trim()
    val position = ParsePosition(0)
    val number = NumberFormat.getNumberInstance(Locale.UK).parse(text, position)
    return if (number == null || position.index != text.length) 0.0 else number.toDouble()
}
