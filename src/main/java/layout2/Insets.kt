/*
 * Holds mutable edge insets; mergeMax widens each edge in place to the larger value.
 */
package layout2

class Insets(
	var left: Float = 0f,
	var top: Float = 0f,
	var right: Float = 0f,
	var bottom: Float = 0f
) {
	fun mergeMax(other: Insets) {
		left = maxOf(left, other.left)
		top = maxOf(top, other.top)
		right = maxOf(right, other.right)
		bottom = maxOf(bottom, other.bottom)
	}
}
