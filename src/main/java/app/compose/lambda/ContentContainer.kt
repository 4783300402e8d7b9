/*
 * Fills the area given by the caller's modifier with a Column that holds one
 * CircularProgressIndicator, placed by Arrangement.f and Alignment.o.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import N0.Alignment
import N0.Modifier
import q0.CircularProgressIndicator

@Composable
fun ContentContainer(
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.f,
        horizontalAlignment = Alignment.o
    ) {
        CircularProgressIndicator()
    }
}
