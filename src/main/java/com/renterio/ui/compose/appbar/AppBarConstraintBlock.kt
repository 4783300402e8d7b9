/*
 * Makes four constraint calls on a scope, each tied to the parent reached through scope.c. When
 * ref is true, one edge is taken from param instead, and which edge that is depends on variant.
 */
package com.renterio.ui.compose.appbar

import O1.B_2
import O1.H_2

class AppBarConstraintBlock(val ref: Boolean, val param: O1.i_2, val variant: Int) : Function1<O1.h_2, Unit> {
    override fun invoke(scope: O1.h_2) {
        when (variant) {
            0 -> {
                // param is the subtitle reference
                val parent = scope.c
                H_2.a_2.a(scope.d, parent.b, 0.0F, 6)
                H_2.a_2.a(scope.f, parent.d, 0.0F, 6)
                B_2.a_2.a(scope.e, parent.c, 0.0F, 6)
                // Only this edge depends on ref in variant 0: with ref true scope.g follows
                // param.c. With ref false, both branches make identical calls.
                B_2.a_2.a(scope.g, if (ref) param.c else parent.e, 0.0F, 6)
            }
            else -> {
                // param is the title reference
                val parent = scope.c
                H_2.a_2.a(scope.d, parent.b, 0.0F, 6)
                H_2.a_2.a(scope.f, parent.d, 0.0F, 6)
                // The else branch moves the dependency on param to scope.e, which takes param.e,
                // and leaves scope.g on the parent.
                B_2.a_2.a(scope.e, if (ref) param.e else parent.c, 0.0F, 6)
                B_2.a_2.a(scope.g, parent.e, 0.0F, 6)
            }
        }
    }
}
