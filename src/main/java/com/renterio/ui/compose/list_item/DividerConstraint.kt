/*
 * Constrains the caption: the layout applies it to a ConstrainScope, where it fills the width from
 * titleRef's start to the parent's end and sits vertically between the title's bottom and either
 * the divider's top or the parent's bottom.
 */
package com.renterio.ui.compose.list_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the caption below [titleRef] and above the divider when it is visible, otherwise above
 * the parent's bottom.
 */
class DividerConstraint(
    val dividerVisible: Boolean,
    val dividerRef: ConstrainedLayoutReference,
    val titleRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            width = Dimension.fillToConstraints

            // For example, with dividerVisible false the caption ends 16dp above parent.bottom.
            val captionBottomSide = if (dividerVisible) dividerRef.top else parent.bottom

            linkTo(
                top = titleRef.bottom,
                bottom = captionBottomSide,
                topMargin = 8.dp,
                bottomMargin = 16.dp
            )
            linkTo(titleRef.start, parent.end)
        }
    }
}
