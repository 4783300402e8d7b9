/*
 * Base node for pointer handling. It stores the enabled flag, interaction source, click callback
 * and press state, and sends every pointer event and cancellation to one inner node built by E1.
 * That inner node runs the subclass's suspending F1 with its pointer scope. The t lambda decides
 * whether presses should be delayed: first it checks a modifier-local value, then it walks up the
 * Android view tree.
 */
package androidx.compose.foundation

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import d1.F_2
import d1.O_2
import d1.P_2
import d1.o_2

import e0.m_2

import app.layout.S_2
import app.layout.i_2

internal sealed class AbstractClickablePointerInputNode(
    enabled: Boolean,
    interactionSource: m_2?,
    onClick: () -> Unit,
    pressState: AbstractClickableNode.a_3
) : i_2(), h1.g_2, i1.e_2, S_2 {
     var p = enabled
    var q = interactionSource
         var r = onClick
    val s = pressState

    // True when a parent asks for delayed presses through the modifier local, or when an
    // enclosing ViewGroup delays the pressed state of its children.
    val t: () -> Boolean = check@{
        if (t(androidx.compose.foundation.gestures.a_2.d)) {
            return@check true
        }

        // The walk starts at the View read from a composition local and stops at the first parent
        // that is null or not a ViewGroup.
        var parent = (i1.f_2.a(this, AndroidCompositionLocals_androidKt.f_4) as View).parent
        while (parent != null && parent is ViewGroup) {
            if (parent.shouldDelayChildPressedState()) {
                return@check true
            }
            parent = parent.parent
        }
        false
    }

    /**
     * Built once when the node is created; every pointer event goes through this single instance,
     * which calls F1 with its own scope.
     */
    val pointerInputNode: O_2 = E1(
        P_2 { F1(this) }
    )

    abstract suspend fun F1(pointerScope: F_2)

     /**
      * Forwarded unchanged, so all pointer handling happens inside F1.
      */
     override fun F(
        pointerEvent: d1.m_2,
        pass: o_2,
        bounds: Long
    ) {
        pointerInputNode.F(pointerEvent, pass, bounds)
    }

     override fun O0() {
        pointerInputNode.O0()
    }
}
