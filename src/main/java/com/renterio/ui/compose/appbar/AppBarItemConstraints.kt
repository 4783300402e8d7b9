/*
 * Builds one of five constraint sets for an app bar item, chosen by ref. Each set ties the scope's
 * edges either to anchorRef or to the parent reached through scope.c. Any ref outside 0 to 3,
 * negatives included, falls into the last branch.
 */
package com.renterio.ui.compose.appbar

import O1.B_2
import O1.H_2
import O1.z_2

class AppBarItemConstraints(val anchorRef: O1.i_2, val ref: Int) : Function1<O1.h_2, Unit> {
    override fun invoke(scope: O1.h_2) {
        when (ref) {
            0 -> {
                // anchorRef is the start reference
                H_2.a_2.a(scope.d, anchorRef.d, 0.0F, 6)
                val parent = scope.c
                B_2.a_2.a(scope.e, parent.c, 0.0F, 6)
                B_2.a_2.a(scope.g, parent.e, 0.0F, 6)
            }
            1 -> {
                // anchorRef is the title reference
                H_2.a_2.a(scope.d, scope.c.b, 0.0F, 6)
                // Like case 0, this case leaves scope.f untied. Here scope.d follows the parent,
                // while both scope.e and scope.g come from anchorRef.
                B_2.a_2.a(scope.e, anchorRef.c, 0.0F, 6)
                B_2.a_2.a(scope.g, anchorRef.e, 0.0F, 6)
            }
            2 -> {
                // Above the icon
                B_2.a_2.a(scope.e, scope.c.c, 0.0F, 6)
                B_2.a_2.a(scope.g, anchorRef.c, 0.0F, 6)
                H_2.a_2.a(scope.d, anchorRef.b, 0.0F, 6)
                H_2.a_2.a(scope.f, anchorRef.d, 0.0F, 6)
                // Cases 2 and 3 finish with scope.c(...), while the last branch uses scope.d(...)
                // with the same z_2.a_2.a() value.
                scope.c(z_2.a_2.a())
            }
            3 -> {
                // Below the icon
                B_2.a_2.a(scope.e, anchorRef.e, 0.0F, 6)
                B_2.a_2.a(scope.g, scope.c.e, 0.0F, 6)
                H_2.a_2.a(scope.d, anchorRef.b, 0.0F, 6)
                H_2.a_2.a(scope.f, anchorRef.d, 0.0F, 6)
                scope.c(z_2.a_2.a())
            }
            else -> {
                // After the icon, up to the parent's end
                val parent = scope.c
                B_2.a_2.a(scope.e, parent.c, 0.0F, 6)
                H_2.a_2.a(scope.d, anchorRef.d, 0.0F, 6)
                B_2.a_2.a(scope.g, parent.e, 0.0F, 6)
                H_2.a_2.a(scope.f, parent.d, 0.0F, 6)
                scope.d(z_2.a_2.a())
            }
        }
    }
}
