/*
 * Adapts a composer callback to one of four status composables chosen by kind. It passes the
 * status, the composer and the changed flags with the low bit set. Any kind outside 0 to 2 uses
 * the fallback content.
 */
package com.renterio.banks_impl.ui.institutionconnection

// Recomposition callback for the status composables; kind selects which one is redrawn.
class StatusContentLambda(
    val status: ConnectionState,
    val changed: Int,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p0: Any?, p1: Any?) {
        val composer = p0 as B0.j_2
        p1 as Int
        when (kind) {
            0 -> InstitutionConnectionStatusContent(status, composer, B0.c_2.I(changed or 1))

            1 -> StatusScreen(status, composer, B0.c_2.I(changed or 1))

            2 -> EmailVerificationScreen(status, composer, B0.c_2.I(changed or 1))

            else -> InstitutionConnectionFallbackContent(status, composer, B0.c_2.I(changed or 1))
        }
    }
}
