/*
 * Keeps one J0.a_2 lambda that passes the getStartedKey string to r4_2.b, with style k and color
 * d() from A1_2. When (changed and 0x51) is 16 and i() is true, only D() runs.
 */
package app.calculator

import app.resources2.StringResourceIds2
import q0.A1_2
import q0.r4_2

object GetStartedButtonHolder {
    @JvmField
    val getStartedButton: J0.a_2 = J0.a_2(-327345215, false, { _: f0.o0_2, composer: B0.j_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.D()
        } else {
            val label = n1.e_2.e(composer, StringResourceIds2.getStartedKey)
            val style = A1_2.c(composer).k
            r4_2.b(
                label, null, A1_2.a(composer).d(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65530
            )
        }
    })
}
