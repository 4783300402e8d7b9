package com.renterio.activity_feed_impl.ui.feed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.rowBackground

/**
 * The background of a feed or transaction row (app.spend.renderTransactionRow paints it under the
 * row so that a swiped row covers what it uncovers): the palette's row background.
 */
@Composable
fun MaterialTheme.itemBackgroundColor(): Color = colors.rowBackground()
