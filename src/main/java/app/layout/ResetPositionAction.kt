/*
 * When invoked, reads node.a().n1(), throwing if null, and passes the stored position to its P.
 */
package app.layout

import androidx.compose.ui.node.g_2

class ResetPositionAction(
	@JvmField val node: g_2,
	@JvmField val position: Long
) : () -> Unit {
	override fun invoke() {
		node.a().n1()!!
			.let { coordinates ->
				coordinates.P(position)
			}
	}
}
