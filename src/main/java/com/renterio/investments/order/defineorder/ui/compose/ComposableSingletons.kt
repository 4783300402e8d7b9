/*
 * Holds two composable lambdas as fixed values in a singleton object: a column of plain colored
 * blocks drawn as sheet content, and a back-arrow image. Because they live in an object, each
 * lambda is created once, and every caller reuses the same instance instead of building a new one.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.R
import theme.onBackgroundColor

object ComposableSingletons {
    /**
     * Stacks fixed gaps and solid blocks in a full-size column, starting 16dp from the top. Adding
     * the heights in order gives the total: 16+48+90+60+16+18+78+72+4+44 = 446dp.
     */
    val sheetContentLambda: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Only this block takes the surface color; every later block uses onBackgroundColor.
            Spacer(
                modifier = Modifier
                    .size(height = 48.dp, width = 170.dp)
                    .background(color = MaterialTheme.colors.surface, shape = RectangleShape)
            )

            Spacer(modifier = Modifier.height(90.dp))

            // Padding is applied before fillMaxWidth and background, so this block is 32dp
            // narrower than the column and is colored only inside the padding.
            Spacer(
                modifier = Modifier.padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(color = MaterialTheme.colors.onBackgroundColor, shape = RectangleShape)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Its fixed 96dp width is narrower than the column, so horizontalAlignment centers it.
            Spacer(
                modifier = Modifier
                    .size(height = 18.dp, width = 96.dp)
                    .background(color = MaterialTheme.colors.onBackgroundColor, shape = RectangleShape)
            )

            Spacer(modifier = Modifier.height(78.dp))

            // Unlike the 60dp block, this block and the one below have no padding and span the
            // column's full width.
            Spacer(
                modifier = Modifier.fillMaxWidth()
                    .height(72.dp)
                    .background(color = MaterialTheme.colors.onBackgroundColor, shape = RectangleShape)
            )

            Spacer(modifier = Modifier.height(4.dp))

            Spacer(
                modifier = Modifier.fillMaxWidth()
                    .height(44.dp)
                    .background(color = MaterialTheme.colors.onBackgroundColor, shape = RectangleShape)
            )
        }
    }

    val backIconLambda: @Composable () -> Unit = @Composable {
        // Draws the ic_back drawable from the shared resources R class.
        Image(painter = painterResource(R.drawable.ic_back), contentDescription = "")
    }
}
