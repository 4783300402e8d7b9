package com.renterio.ui.compose.list_item

import androidx.compose.foundation.ScrollState
import androidx.compose.material.AppBarDefaults
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A toolbar's elevation over scrolling content: flat at the top, lifted once the content has been scrolled. */
fun toolbarElevation(scrollState: ScrollState): Dp =
    if (scrollState.value == 0) 0.dp else AppBarDefaults.TopAppBarElevation
