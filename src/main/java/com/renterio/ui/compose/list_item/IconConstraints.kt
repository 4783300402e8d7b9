package com.renterio.ui.compose.list_item

import O1.B_2
import O1.h_2

// Ограничения слота иконки относительно родителя.
internal object IconConstraints : (h_2) -> Unit {
    /**
     * constrainAs.c is read again below and is the same reference as parent, so both links target
     * the parent.
     */
    override fun invoke(constrainAs: h_2) {
        val parent = constrainAs.c
        h_2.b(constrainAs, parent.b, parent.d, 0.0f, 124)
        B_2.a_2.a(constrainAs.g, constrainAs.c.e, 0.0f, 6)
    }
}
