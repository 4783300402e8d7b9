/*
 * A function object that, on invoke, calls e0_2.a_2.d with the given scope, the stored value and
 * two zero arguments.
 */
package androidx.compose.animation

import g1.e0_2

public final class b_2(val a: e0_2) : Function1<e0_2.a_2, Unit> {

    override fun invoke(scope: e0_2.a_2) {
        e0_2.a_2.d(scope, a, 0, 0)
    }

}
