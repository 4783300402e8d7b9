package com.renterio.ui.compose.list_item

import O1.B_2
import O1.H_2
import O1.h_2

// Ограничения блока текстов относительно родителя.
internal object TextConstraints : (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        // Three edges link to parent edges c, b and e, each with 0.0f.
        val parent = constrainAs.c
        B_2.a_2.a(constrainAs.e, parent.c, 0.0f, 6)
        H_2.a_2.a(constrainAs.d, parent.b, 0.0f, 6)
        B_2.a_2.a(constrainAs.g, parent.e, 0.0f, 6)
    }
}
