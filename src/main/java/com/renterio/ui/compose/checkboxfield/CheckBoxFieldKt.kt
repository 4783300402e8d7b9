/*
 * Lays out a Material checkbox with a title, an optional subtitle and optional trailing content
 * inside one ConstraintLayout. LabeledCheckBox creates the layout references and passes them, with
 * its ConstraintLayoutScope, to three helper composables that each place one child. The title sits
 * to the right of the checkbox, the subtitle sits under the title within the same horizontal
 * bounds, and the trailing box is centred on the title at the parent's end. Colour changes to the
 * checkbox and subtitle fade in through animateColorAsState instead of switching at once.
 */
package com.renterio.ui.compose.checkboxfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import resources.R
import theme.checkBoxBackgroundColor
import theme.checkBoxLabelColor

@Composable
public fun LabeledCheckBox(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    subtitle: String? = null,
    state: PlumCheckBoxState = PlumCheckBoxState.NORMAL,
    content: @Composable (() -> Unit)? = null,
) {
    // This is recomputed from state and enabled on each recomposition, and animateColorAsState
    // animates toward each new target.
    val checkBoxColor by animateColorAsState(state.asColor(enabled))
    val labelColor by animateColorAsState(MaterialTheme.colors.checkBoxLabelColor)
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
        ConstraintLayout(modifier = modifier) {
            // All four references are created even when subtitle or content is null; a reference
            // whose helper emits nothing is simply never constrained.
            val (checkBoxRef, titleRef, subtitleRef, contentRef) = createRefs()
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.constrainAs(checkBoxRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                enabled = enabled,
                colors = CheckboxDefaults.colors(checkedColor = checkBoxColor),
            )
            // Each helper takes the reference it places first, then the references it anchors to,
            // so the argument order matters.
            TextWithTrailing(this, title, titleRef, checkBoxRef, contentRef, content)
            // The subtitle anchors to titleRef, so it inherits the title's end bound, which
            // already leaves room for any trailing content.
            ValueLabel(this, subtitle, labelColor, subtitleRef, titleRef, contentRef)
            ContentRow(this, contentRef, titleRef, content)
        }
    }
}

@Composable
fun ContentRow(
    ref: ConstraintLayoutScope,
    primary: ConstrainedLayoutReference,
    secondary: ConstrainedLayoutReference,
    content: @Composable (() -> Unit)?,
) {
    if (content != null) {
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            // Padding comes before background and size, so the background fills a dim_40 square
            // and the dim_16 end gap stays outside it.
            val boxModifier = with(ref) {
                Modifier
                    .padding(end = dimensionResource(R.dimen.dim_16))
                    .background(MaterialTheme.colors.checkBoxBackgroundColor)
                    .size(dimensionResource(R.dimen.dim_40))
                    .constrainAs(primary) {
                        // Centring on the title rather than the parent keeps the box level with
                        // the title even when a subtitle makes the layout taller.
                        centerVerticallyTo(secondary)
                        end.linkTo(parent.end)
                    }
            }
            Box(
                modifier = boxModifier,
                contentAlignment = Alignment.CenterEnd
            ) {
                content()
            }
        }
    }
}

/**
 * Nothing is emitted for a null text, so no space is reserved below the title.
 */
@Composable
fun ValueLabel(
    ref: ConstraintLayoutScope,
    text: String?,
    color: Color,
    primary: ConstrainedLayoutReference,
    secondary: ConstrainedLayoutReference,
    tertiary: ConstrainedLayoutReference,
) {
    if (text != null) {
        val style = MaterialTheme.typography.caption.copy(color = color)
        val labelModifier = with(ref) {
            Modifier
                .padding(end = dimensionResource(R.dimen.dim_16))
                .constrainAs(primary) {
                    top.linkTo(secondary.bottom)
                    start.linkTo(secondary.start)
                    end.linkTo(secondary.end)
                    // The width spans exactly from the title's start to its end, so a long
                    // subtitle wraps instead of running under the trailing box.
                    width = Dimension.fillToConstraints
                }
        }
        Text(
            text = text,
            modifier = labelModifier,
            textAlign = TextAlign.Start,
            style = style
        )
    }
}

/**
 * The title is always emitted. Content is only tested here to choose the end anchor, and it is
 * composed by ContentRow.
 */
@Composable
fun TextWithTrailing(
    ref: ConstraintLayoutScope,
    text: String,
    primary: ConstrainedLayoutReference,
    secondary: ConstrainedLayoutReference,
    tertiary: ConstrainedLayoutReference,
    content: @Composable (() -> Unit)?,
) {
    val style = MaterialTheme.typography.body1
    val textModifier = with(ref) {
        Modifier
            .padding(end = dimensionResource(R.dimen.dim_16))
            .constrainAs(primary) {
                top.linkTo(parent.top)
                start.linkTo(secondary.end)
                // Without trailing content the text reaches the parent's end.
                end.linkTo(if (content != null) tertiary.start else parent.end)
                // Because the width is fixed by both anchors, the end padding keeps a dim_16 gap
                // before the trailing box or the parent edge.
                width = Dimension.fillToConstraints
            }
    }
    Text(
        text = text,
        modifier = textModifier,
        textAlign = TextAlign.Start,
        style = style
    )
}
