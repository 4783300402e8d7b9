package app.briteren.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.R

/**
 * The cash ISA splash's staircase picture, 180dp by 162dp (written from its compiled form,
 * StaircaseScreen.java).
 */
object StaircaseScreen {
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        Image(
            painter = painterResource(R.drawable.staircase),
            contentDescription = null,
            modifier = modifier.height(180.dp).width(162.dp),
        )
    }
}
