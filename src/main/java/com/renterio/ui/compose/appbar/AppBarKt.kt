/*
 * Draws the app's top bars. Every public form here passes its arguments on to PlumToolbar, which
 * puts a Material TopAppBar around a ConstraintLayout and gives each slot helper its own layout
 * reference. The helpers are extensions on ConstraintLayoutScope, so they run only inside that
 * layout and attach their content to the reference they receive. Navigation sits at the start edge
 * and actions at the end. The title and subtitle stack in the middle, and the title icon hangs off
 * the title or, when there is no title, off the navigation button.
 */
package com.renterio.ui.compose.appbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import design.R
import theme.secondaryText
import theme.toolbarBackground
import theme.toolbarContent

/* ---------------------------------------------------------------------------------------------
 * Primitives
 * ---------------------------------------------------------------------------------------------*/

@Composable
fun ConstraintLayoutScope.ToolbarActions(
    ref: ConstrainedLayoutReference,
    content: @Composable () -> Unit,
) {
    // Pinned to the parent's end edge and centered vertically, so the actions stay at the right of
    // the bar. The Box only holds the constraint for the caller's content.
    Box(
        modifier = Modifier.constrainAs(ref) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    ) {
        content()
    }
}

/**
 * Turns a plain string into the subtitle slot for PlumTextToolbar: one centered line in caption
 * style and the theme's secondary text color.
 */
@Composable
fun ToolbarSubtitleText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.secondaryText,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * Emits nothing when content is null, which leaves its reference unplaced.
 */
@Composable
fun ConstraintLayoutScope.ToolbarTitleIcon(
    ref: ConstrainedLayoutReference,
    anchor: ConstrainedLayoutReference,
    content: (@Composable () -> Unit)?,
) {
    if (content != null) {
        // Padding comes after size, so it takes space from inside the fixed box: 28 dp wide minus
        // 4 dp of start padding leaves 24 dp for the icon, with the gap on the side facing the
        // anchor.
        Box(
            modifier = Modifier
                .size(28.dp)
                .padding(start = 4.dp)
                .constrainAs(ref) {
                    // Linking the start edge to anchor.end makes the icon move with its anchor.
                    // PlumToolbar passes either the title or the navigation button as that anchor.
                    start.linkTo(anchor.end)
                    centerVerticallyTo(anchor)
                },
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/**
 * The icon is nullable here, but PlumToolbar always passes a non-null navigationIcon, so within
 * this file the button is always drawn.
 */
@Composable
fun ConstraintLayoutScope.ToolbarNavigationButton(
    icon: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    ref: ConstrainedLayoutReference,
) {
    if (icon != null) {
        IconButton(
            onClick = { onClick() },
            modifier = Modifier.constrainAs(ref) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
        ) {
            icon()
        }
    }
}

/* ---------------------------------------------------------------------------------------------
 * Public composables
 * ---------------------------------------------------------------------------------------------*/

@Composable
fun PlumToolbarWithSubtitle(
    title: String,
    subtitle: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    onBack: () -> Unit,
) {
    // Always shows the title and passes no elevation, so this form gets the elevation from the
    // dimension resource.
    PlumToolbar(
        actions = actions,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        showTitle = true,
        navigationIcon = navigationIcon,
        onBack = onBack,
    )
}

/**
 * With no title or subtitle, the title icon anchors to the navigation button. Elevation defaults
 * to 0 dp here, unlike the titled forms.
 */
@Composable
fun PlumUntitledToolbar(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
    titleIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    onBack: () -> Unit = {},
) {
    PlumToolbar(
        actions = actions,
        modifier = modifier,
        elevation = elevation,
        title = null,
        subtitle = null,
        titleIcon = titleIcon,
        navigationIcon = navigationIcon,
        onBack = onBack,
    )
}

@Composable
fun PlumToolbar(
    actions: (@Composable () -> Unit)?,
    modifier: Modifier,
    elevation: Dp = dimensionResource(R.dimen.toolbar_elevation),
    title: String?,
    subtitle: (@Composable () -> Unit)?,
    backgroundColor: Color = MaterialTheme.colors.toolbarBackground,
    titleColor: Color = MaterialTheme.colors.toolbarContent,
    showTitle: Boolean = true,
    titleIcon: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit,
    onBack: () -> Unit,
) {
    // contentColorFor picks the theme's matching content color for the background, so the
    // navigation and action icons follow the background. The title text uses titleColor instead.
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        elevation = elevation,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Creates one reference per slot, five in all, even when some slots stay empty.
            val (navigationRef, titleRef, subtitleRef, titleIconRef, actionsRef) = createRefs()
            ToolbarNavigationButton(navigationIcon, onBack, navigationRef)
            // With hasSubtitle set, the title stops at the subtitle's top edge; the matching
            // hasTitle below makes the subtitle start at the title's bottom edge. Together the
            // title and subtitle split the bar's height.
            ToolbarTitle(title, titleRef, subtitle != null, subtitleRef, titleColor, showTitle)
            if (subtitle != null) {
                // The test is title != null because that is what decides whether ToolbarTitle
                // emits anything, so it tells whether titleRef can be linked to.
                ToolbarSubtitle(subtitle, subtitleRef, title != null, titleRef)
            }
            // The icon is placed next to the title's end edge, so it follows the title's position.
            // Without a title it sits next to the navigation button instead.
            ToolbarTitleIcon(titleIconRef, if (title != null) titleRef else navigationRef, titleIcon)
            if (actions != null) {
                ToolbarActions(actionsRef, actions)
            }
        }
    }
}

/**
 * Takes the subtitle as text and never sets a title icon. The default onBack does nothing, so the
 * back arrow is drawn but has no effect unless a handler is given.
 */
@Composable
fun PlumTextToolbar(
    modifier: Modifier = Modifier,
    elevation: Dp = dimensionResource(R.dimen.toolbar_elevation),
    title: String? = null,
    subtitle: String? = null,
    backgroundColor: Color = MaterialTheme.colors.toolbarBackground,
    titleColor: Color = MaterialTheme.colors.toolbarContent,
    showTitle: Boolean = true,
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
    actions: (@Composable () -> Unit)? = null,
    onBack: () -> Unit = {},
) {
    // A null subtitle stays null, so PlumToolbar skips the subtitle and lets the title reach the
    // bar's bottom. For example, subtitle = "x" becomes a lambda that draws
    // ToolbarSubtitleText("x").
    val subtitleContent: (@Composable () -> Unit)? = if (subtitle != null) {
        { ToolbarSubtitleText(subtitle) }
    } else {
        null
    }
    PlumToolbar(
        actions = actions,
        modifier = modifier,
        elevation = elevation,
        title = title,
        subtitle = subtitleContent,
        backgroundColor = backgroundColor,
        titleColor = titleColor,
        showTitle = showTitle,
        titleIcon = null,
        navigationIcon = navigationIcon,
        onBack = onBack,
    )
}

/* ---------------------------------------------------------------------------------------------
 * Title and subtitle slots
 * ---------------------------------------------------------------------------------------------*/

@Composable
fun ConstraintLayoutScope.ToolbarSubtitle(
    content: @Composable () -> Unit,
    ref: ConstrainedLayoutReference,
    hasTitle: Boolean,
    titleRef: ConstrainedLayoutReference,
) {
    // Centered across the bar's width and pinned to its bottom edge; where its top edge links
    // depends on hasTitle.
    Box(
        modifier = Modifier.constrainAs(ref) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
            // Sit below the title when there is one
            if (hasTitle) top.linkTo(titleRef.bottom) else top.linkTo(parent.top)
        }
    ) {
        content()
    }
}

/**
 * Emits nothing when text is null. Otherwise the visible flag fades the title in and out rather
 * than dropping the call, so toggling showTitle animates.
 */
@Composable
fun ConstraintLayoutScope.ToolbarTitle(
    text: String?,
    ref: ConstrainedLayoutReference,
    hasSubtitle: Boolean,
    subtitleRef: ConstrainedLayoutReference,
    color: Color,
    visible: Boolean,
) {
    if (text != null) {
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(ref) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                    // Leave room for the subtitle underneath when there is one
                    if (hasSubtitle) bottom.linkTo(subtitleRef.top) else bottom.linkTo(parent.bottom)
                },
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Limited to one line in h6 style, colored by the caller's titleColor rather than the
            // TopAppBar's content color.
            Text(
                text = text,
                color = color,
                maxLines = 1,
                style = MaterialTheme.typography.h6,
            )
        }
    }
}

/* ---------------------------------------------------------------------------------------------
 * The toolbar forms that screens call (Kotlin by name, Java positionally: the order below)
 * ---------------------------------------------------------------------------------------------*/

/** A titled toolbar: PlumTextToolbar with the title (and optional subtitle) text. */
@Composable
@JvmName("showTitleToolbar")
fun showTitleToolbar(
    modifier: Modifier = Modifier,
    elevation: Dp = dimensionResource(R.dimen.toolbar_elevation),
    title: String? = null,
    subtitle: String? = null,
    backgroundColor: Color = MaterialTheme.colors.toolbarBackground,
    titleColor: Color = MaterialTheme.colors.toolbarContent,
    showTitle: Boolean = true,
    actions: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
    onBack: () -> Unit = {},
) {
    // Takes the same parameters as PlumTextToolbar except that actions comes before
    // navigationIcon. Every argument is passed by name, so the different order matters only to
    // callers that pass arguments by position.
    PlumTextToolbar(
        modifier = modifier,
        elevation = elevation,
        title = title,
        subtitle = subtitle,
        backgroundColor = backgroundColor,
        titleColor = titleColor,
        showTitle = showTitle,
        navigationIcon = navigationIcon,
        actions = actions,
        onBack = onBack,
    )
}

/** A toolbar without title text: PlumUntitledToolbar, flat unless an elevation is given. */
@Composable
@JvmName("showToolbarWithDefaults")
fun showToolbarWithDefaults(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    actions: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
    onBack: () -> Unit = {},
) {
    // The slot named title is passed on as titleIcon, so it is drawn in the 28 dp icon box beside
    // the navigation button, not as centered title text.
    PlumUntitledToolbar(
        modifier = modifier,
        elevation = elevation,
        navigationIcon = navigationIcon,
        titleIcon = title,
        actions = actions,
        onBack = onBack,
    )
}
