/*
 * Renders the combo saver screen from a state flow. ComboSaverScreen collects the flow and wraps
 * the content in AppTheme, and ComboSaverItems lays the rows out in a lazy column. Each row type
 * is drawn by its own composable, and the split menu row is a classic Android view hosted through
 * AndroidView. Click callbacks hand the clicked row item back unchanged, so the caller decides
 * what each click means.
 */
package com.renterio.savers_impl.ui.combo

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import com.renterio.platform.extensions.getColorLong
import com.renterio.ui.compose.component.TitleSection
import com.renterio.ui.compose.list_item.ListItem
import com.renterio.ui.compose.list_item.ListItemSwitch
import designsystem.AppTheme
import designsystem.IconBox
import kotlinx.coroutines.flow.StateFlow
import resources.R

/**
 * Rows are spaced by the dim_8 dimension and aligned to the end edge, so rows narrower than the
 * column, such as totals, sit against that edge.
 */
@Composable
internal fun ComboSaverItems(
    state: ComboSaverState,
    listState: LazyListState,
    onClick: (ComboRowItem) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dim_8)),
        horizontalAlignment = Alignment.End
    ) {
        // Each row subtype maps to exactly one composable; only divider and text rows receive no
        // click callback.
        items(state.items) { item ->
            when (item) {
                is ComboRowItem.DividerItem -> ComboSaverDivider(
                    divider = item
                )

                is ComboRowItem.TitleRowItem -> ComboSaverActionRow(
                    item = item,
                    onClick = onClick
                )

                is ComboRowItem.SplitMenuRowItem -> ComboSaverHeader(
                    item = item,
                    onClick = onClick,
                    modifier = Modifier
                )

                is ComboRowItem.MenuRowItem -> ComboSaverListItem(
                    item = item,
                    onClick = onClick
                )

                is ComboRowItem.TextItem -> ComboSaverTotal(
                    item = item
                )
            }
        }
    }
}

/**
 * Public entry point for the screen: every new state emitted by the flow recomposes the content.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ComboSaverScreen(
    stateFlow: StateFlow<ComboSaverState>,
    onBackPressed: () -> Unit,
    onItemClick: (ComboRowItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsState starts from the StateFlow's current value and keeps collecting while this
    // composable stays in the composition.
    val state = stateFlow.collectAsState()
    AppTheme {
        ComboScreenContent(
            onBackPressed = onBackPressed,
            onItemClick = onItemClick,
            modifier = modifier,
            state = state
        )
    }
}
@Composable
internal fun ComboSaverLabel(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
    )
}
@Composable
internal fun ComboSaverDivider(divider: ComboRowItem.DividerItem) {
    // The divider color and horizontal padding are resource ids on the item, resolved against the
    // current context; the thickness is always the dim_1 dimension.
    val color = getColorLong(LocalContext.current, divider.color)
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(divider.horizontalPadding)),
        color = color,
        thickness = dimensionResource(R.dimen.dim_1)
    )
}

/**
 * The trailing icon button reports the title row itself to onClick.
 */
@Composable
internal fun ComboSaverActionRow(
    item: ComboRowItem.TitleRowItem, onClick: (ComboRowItem) -> Unit
) {
    TitleSection(
        title = item.title.asString(),
        subtitle = item.subtitle.asString(),
        action = {
            IconButton(
                onClick = { onClick(item) },
                modifier = Modifier.wrapContentSize()
            ) {
                Icon(painter = painterResource(item.icon), contentDescription = null)
            }
        }
    )
}
/**
 * The text style comes from the item's style, while the color and vertical padding come from
 * resource ids on the item.
 */
@Composable
internal fun ComboSaverTotal(
    item: ComboRowItem.TextItem,
) {
    // Headline totals use the large style, everything else the body style
    val style = when (item.style) {
        ComboItemStyle.Text.Title -> MaterialTheme.typography.h3
        ComboItemStyle.Text.Body -> MaterialTheme.typography.body2
    }
    ComboSaverLabel(
        text = item.value.asString(),
        color = getColorLong(LocalContext.current, item.color),
        style = style,
        modifier = Modifier.padding(
            top = dimensionResource(item.topPadding),
            bottom = dimensionResource(item.bottomPadding)
        )
    )
}
@Composable
internal fun ComboSaverHeader(
    item: ComboRowItem.SplitMenuRowItem,
    onClick: (ComboRowItem) -> Unit,
    modifier: Modifier
) {
    // The factory runs once when the view enters the composition, so its captured item and onClick
    // are those of the first composition; later item changes reach the view only through
    // bindSplitMenuRowView in update.
    AndroidView(
        factory = { context -> createSplitMenuRowView(context, item, onClick) },
        modifier = modifier,
        update = { view -> bindSplitMenuRowView(view, item) }
    )
}
@Composable
internal fun ComboSaverListItem(
    item: ComboRowItem.MenuRowItem,
    onClick: (ComboRowItem) -> Unit,

    ) {
    // Title and subtitle are resolved before ListItem; the leading icon is tinted with the item's
    // iconTint color resource.
    val title = item.title.asString()
    val subtitle = item.subtitle.asString()
    ListItem(
        modifier = Modifier.wrapContentSize(),
        title = title,
        subtitle = subtitle,
        leadingContent = {
            val painter = painterResource(item.icon)
            val colorFilter = ColorFilter.tint(getColorLong(LocalContext.current, item.iconTint))
            IconBox(
                painter = painter,
                modifier = Modifier.wrapContentSize(),
                colorFilter = colorFilter
            ) { }
        },
        trailingContent = {
            // Only toggle rows show a switch
            if (item.type == ComboItemStyle.MenuRow.Toggle) {
                // The switch is controlled by item.isChecked and ignores the new checked value; a
                // toggle is forwarded as a click on the whole row, so the switch only moves once
                // new state arrives with isChecked changed.
                ListItemSwitch(
                    checked = item.isChecked,
                    onCheckedChange = { onClick(item) },
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = dimensionResource(R.dimen.dim_16))
                )
            }
        }
    )
}
