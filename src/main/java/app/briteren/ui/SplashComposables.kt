/*
 * splashLambda draws a skeleton placeholder: a column inset 16dp at the sides and 60dp at the top,
 * holding one rounded block in the theme's skeleton colour. The preview renders SplashLoading
 * instead.
 */
package app.briteren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import loading.SplashLoading
import theme.skeletonColor

object SplashComposables {
    val splashLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 16.dp)
                .padding(top = 60.dp)
        )
        {
            // Padding follows height and precedes background, so the 440dp slot ends in a 16dp gap
            // and the coloured block is 424dp tall. RoundedCornerShape(8) takes a percent, so the
            // corners round by 8% of the shorter side.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(440.dp)
                    .padding(bottom = 16.dp)
                    .background(MaterialTheme.skeletonColor, RoundedCornerShape(8)),
            )
        }
    }

    @Preview
    @Composable
    fun SplashPreviewContent() {
        SplashLoading()
    }
}
