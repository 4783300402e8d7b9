/*
 * Draws a loading placeholder: a full-width column, centred horizontally, that stacks two progress
 * list placeholders. Each placeholder is preceded by a 24 dp spacer, and each gets an empty
 * content lambda.
 */
package app.compose.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressListItems

@Composable
fun showDualProgressIndicators() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))
        ProgressListItems(content = {})
        Spacer(Modifier.height(24.dp))
        // Unlike the first, the second placeholder sits in a box with a 7.5 dp inset on every side
        // and centred content.
        Box(modifier = Modifier.padding(7.5.dp), contentAlignment = Alignment.Center) {
            ProgressListItems(content = {})
        }
    }
}
