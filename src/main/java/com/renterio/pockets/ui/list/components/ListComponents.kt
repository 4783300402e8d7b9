/*
 * Draws a static loading placeholder made of rounded, theme-coloured blocks in place of list
 * content. SkeletonCard stacks the pieces from top to bottom: a SkeletonList, a 1dp rule, several
 * SkeletonBar strips and two SkeletonHeader rows. Nearly every block is drawn through
 * SkeletonBlock with a corner radius, a size carried by its modifier, and either skeletonColor or
 * onBackgroundColor, which gives two shades. Nothing holds state, so the layout is the same on
 * every recomposition.
 */
package com.renterio.pockets.ui.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.skeletonColor
import remote.image.BackgroundBox
import theme.onBackgroundColor

@Composable
fun SkeletonHeader() {
    // SpaceBetween pushes the 44dp square to the far edge, opposite the stacked pair of blocks,
    // and Top alignment keeps it level with the first block.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column {
            SkeletonBlock(
                4.dp,
                Modifier.size(width = 148.dp, height = 32.dp),
                MaterialTheme.colors.skeletonColor
            )
            Spacer(modifier = Modifier.height(12.dp))
            SkeletonBlock(
                4.dp,
                Modifier.size(width = 108.dp, height = 14.dp),
                MaterialTheme.colors.onBackgroundColor
            )
        }
        SkeletonBlock(
            4.dp,
            Modifier.size(44.dp),
            MaterialTheme.colors.onBackgroundColor
        )
    }
}

@Composable
fun SkeletonBar(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any padding it carries sits outside the 16dp side
    // inset and the 72dp height.
    SkeletonBlock(
        8.dp,
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(72.dp),
        MaterialTheme.colors.skeletonColor,
    )
}

@Composable
fun SkeletonCard(modifier: Modifier) {
    // The caller's modifier comes before fillMaxSize, so the column fills whatever space that
    // modifier leaves.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SkeletonList()
        // A filled 1dp Spacer serves as a full-width divider under the list placeholder.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.skeletonColor)
        )

        // Outer padding plus the bar's fixed height makes this slot 28 + 72 + 8 = 108dp tall.
        SkeletonBar(modifier = Modifier.padding(top = 28.dp, bottom = 8.dp))

        SkeletonHeader()
        SkeletonBar(modifier = Modifier.padding(bottom = 16.dp))

        SkeletonBar(modifier = Modifier.padding(bottom = 16.dp))

        SkeletonHeader()
        SkeletonBar()
    }
}


@Composable
fun SkeletonList() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SkeletonBlock(
            4.dp,
            Modifier.size(width = 74.dp, height = 22.dp),
            MaterialTheme.colors.skeletonColor,
        )
        // Padding comes before size, so the 8dp margins lie outside the 180x50dp block: it takes
        // 66dp of height and leaves gaps above and below it.
        SkeletonBlock(
            4.dp,
            Modifier
                .padding(vertical = 8.dp)
                .size(width = 180.dp, height = 50.dp),
            MaterialTheme.colors.onBackgroundColor,
        )
        SkeletonBlock(
            4.dp,
            Modifier.size(width = 74.dp, height = 20.dp),
            MaterialTheme.colors.onBackgroundColor,
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 30.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Four BackgroundBox items, each given 32.dp and skeletonColor, are spread across the
            // row by SpaceBetween.
            repeat(4) {
                BackgroundBox(
                    Modifier
                        .padding(bottom = 4.dp),
                    32.dp,
                    MaterialTheme.colors.skeletonColor,
                )
            }
        }
    }
}

/**
 * One grey block of the loading skeleton: the given size (from the modifier), colour and corner
 * radius.
 */
@Composable
internal fun SkeletonBlock(cornerRadius: Dp, modifier: Modifier, color: Color) {
    Box(modifier = modifier.background(color, RoundedCornerShape(cornerRadius)))
}
