/*
 * Base node that turns Enter, D-pad center and numpad Enter key events into press and release
 * interactions, and runs the click callback r when such a key is released. Pointer events and
 * their cancellation are forwarded to the node that subclasses return from G1. Presses started by
 * keys are kept in the shared a_3 state, keyed by key, so that a held key is not pressed twice. F1
 * emits an o_2 for every outstanding interaction and clears the state; y1 calls it.
 */
package androidx.compose.foundation

import W9.M_2

import android.view.KeyEvent

import d1.o_2

import e0.m_2
import e0.p_2
import e0.q_2

import app.layout.S_2
import app.layout.i_2

import kotlinx.coroutines.launch

internal sealed class AbstractClickableNode(
    var p: m_2,
    var q: Boolean,
    name: String?,
    role: o1.i_2?,
    var r: () -> Unit
  ) : i_2(), S_2, b1.e_2 {
         /**
          * Press-tracking state; its type is the same one AbstractClickablePointerInputNode takes
          * as its pressState.
          */
         val s = a_3()

         /**
          * Pointer input is handled by the subclass's G1 node, and this node keeps no pointer
          * state of its own.
          */
         override fun F(pointerEvent: d1.m_2, pass: o_2, bounds: Long) {
             G1().F(pointerEvent, pass, bounds)
        }

         override fun O0() {
             G1().O0()
        }

         abstract fun G1(): g_2

         /**
          * Running F1 here means no press recorded by this node is left unreleased.
          */
         override fun y1() {
             F1()
        }

         /**
          * Handles key events only while q is true. A matching key of type b1.c_2.d records a new
          * press, and a matching key of type b1.c_2.c ends it and fires r. Returning true marks
          * the event as handled; any other key returns false.
          */
         override fun L0(event: KeyEvent): Boolean {
             if (q) {
                 val type = b1.d_2.b(event)
                 if (b1.c_2.a(type, b1.c_2.d)) {
                     // The native key code sits in the upper 32 bits of the packed key.
                     val key = (b1.d_2.a(event) shr 32).toInt()
                     if (key == KeyEvent.KEYCODE_ENTER || key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                         // If the key is already in the pressed keys, it is likely that the key is
                         // being held down, so we skip it.
                         if (!s.a.containsKey(b1.a_2.a(M_2.a(event.keyCode)))) {
                             // Each new interaction is built from s.c, the Long in the shared
                             // state.
                             val interaction = p_2(s.c)
                             s.a[b1.a_2.a(M_2.a(event.keyCode))] = interaction
                             // The emission runs in a coroutine on t1(), so this handler returns
                             // true at once, without waiting for p.a.
                             t1().launch {
                                 p.a(interaction)
                             }
                             return true
                         }
                     }
                 }
             }
             if (q) {
                 val type = b1.d_2.b(event)
                 if (b1.c_2.a(type, b1.c_2.c)) {
                     val key = (b1.d_2.a(event) shr 32).toInt()
                     if (key == KeyEvent.KEYCODE_ENTER || key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                         // Removing the entry lets the next press of the same key register again.
                         val interaction = s.a.remove(b1.a_2.a(M_2.a(event.keyCode)))
                         if (interaction != null) {
                             t1().launch {
                                 p.a(q_2(interaction))
                             }
                         }
                         // r runs even when no stored interaction was found. For example, if F1
                         // cleared the map while the key was held, the release still clicks but
                         // emits no q_2.
                         r()
                         return true
                     }
                 }
             }
             // Reached when q is false, the event type matches neither case, or the key is not one
             // of the three keys.
             return false
        }

         /**
          * Always returns false, so this node handles no events in this callback.
          */
         override fun t0(event: KeyEvent): Boolean {
             return false
        }

         /**
          * Unlike the launched p.a calls in L0, each p.b call here is made directly, in the
          * caller's thread.
          */
         fun F1() {
            // Release existing pressed states.
            s.b?.let { interaction ->
                p.b(e0.o_2(interaction))
            }
            s.a.values.forEach { interaction ->
                p.b(e0.o_2(interaction))
            }

            // Resetting only after the emissions ensures that each outstanding interaction gets
            // exactly one o_2.
            s.b = null
            s.a.clear()
        }

         /**
          * b holds at most one interaction not tied to a key, a maps key identifiers to their live
          * interactions in insertion order, and c is the Long given to each new p_2.
          */
         class a_3 {
             var b: p_2? = null
             val a = LinkedHashMap<Any, p_2>()
             var c: Long = S0.d_2.c
        }
}
