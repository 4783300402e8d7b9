/*
 * Builds a chain of composable lambdas: a spinner centred in all its space, wrapped in a Surface,
 * and that Surface handed to Label.
 */
package com.renterio.brain.ui.resolver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.brain.ui.resolver.Label

object ResolverComposables {

    val contentLambda = @Composable {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /**
     * Reuses contentLambda as the Surface content, so both lambdas draw the same centred spinner.
     */
    val bannerLambda = @Composable {
        Surface(content = contentLambda)
    }

    val labelLambda = @Composable {
        Label(bannerLambda)
    }
}
