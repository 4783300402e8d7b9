/*
 * Emits the callout item's children when invoked inside a composition: it resets the scope,
 * creates four references and places an optional 24dp icon, a title, a caption and an optional
 * divider. Each constraint object is wrapped in remember keyed on the values it reads, so it is
 * rebuilt only when one of those values changes. The title's start and the caption's bottom depend
 * on iconStart and isBottomDividerVisible. The same two values also decide whether the icon and
 * the divider are emitted at all.
 */
package com.renterio.ui.compose.list_item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.resources.DimenResources

import theme.captionTextColor
import theme.dividerColor
import theme.titleTextColor

/**
 * Content of the callout list item's `ConstraintLayout`: an optional start icon, a title, a
 * caption and an optional bottom divider.
 */
class CalloutListItemConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val iconStart: (@Composable () -> Unit)?,
    private val title: String,
    private val titleStyle: TextStyle,
    private val caption: String,
    private val captionStyle: TextStyle,
    private val isBottomDividerVisible: Boolean
) {
    @Composable
    operator fun invoke() {
        // Resets the scope before createRefs so that each composition builds its references anew.
        scope.reset()
        with(scope) {
            // All four references are created even when the icon or divider is absent; the
            // constraints below link to those two only under the same conditions that emit them.
            val (iconContentRef, titleRef, captionRef, dividerRef) = createRefs()
            iconStart?.let { iconStartContent ->
                Box(
                    modifier = Modifier
                        .size(dimensionResource(DimenResources.dim_24))
                        .constrainAs(
                            iconContentRef,
                            remember(titleRef) {
                                AnchorConstraint(titleRef)
                            }
                        )
                ) {
                    iconStartContent()
                }
            }
            Text(
                text = title,
                color = MaterialTheme.colors.titleTextColor(),
                modifier = Modifier.constrainAs(
                    titleRef,
                    remember(iconStart, iconContentRef) {
                        // With an icon the title starts 16dp after it, otherwise at the parent's
                        // start.
                        IconConstraint(
                            iconStart,
                            iconContentRef
                        )
                    }
                ),
                style = titleStyle
            )
            Text(
                text = caption,
                color = MaterialTheme.colors.captionTextColor(),
                modifier = Modifier.constrainAs(
                    captionRef,
                    remember(dividerRef, isBottomDividerVisible, titleRef) {
                        // Reads the same flag as the divider check below, so the caption never
                        // links to a divider that was not emitted.
                        DividerConstraint(
                            dividerVisible = isBottomDividerVisible,
                            dividerRef = dividerRef,
                            titleRef = titleRef
                        )
                    }
                ),
                style = captionStyle
            )

            if (isBottomDividerVisible) {
                Divider(
                    color = MaterialTheme.colors.dividerColor(),
                    modifier = Modifier.constrainAs(
                        dividerRef,
                        BottomDividerConstraint
                    )
                )
            }
        }
    }
}
