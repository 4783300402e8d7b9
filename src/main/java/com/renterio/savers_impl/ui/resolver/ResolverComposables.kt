package com.renterio.savers_impl.ui.resolver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import remote.image.ListItemSlot

/**
 * Loading placeholder for the resolver screen; it is a shared val, so every caller gets the same
 * lambda instance.
 */
internal object ResolverComposables {

    // Full-screen progress shown while the saver destination is being resolved
    val progressLambda: @Composable () -> Unit = {
        ListItemSlot {
            Surface {
                // Fills the available space so the spinner is centred on the whole screen, not
                // just its own size.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/** The resolver screen's content: the progress while the rule's screen is looked up. */
@Composable
internal fun ResolverMainContent() = ResolverComposables.progressLambda()
