/*
 * Holds a composable lambda that wraps YourAccountFragmentContent in a ListItemSlot, passing on
 * the caller's click callback together with the fragment.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.compose.runtime.Composable
import remote.image.ListItemSlot

class YourAccountContentLambda(private val fragment: YourAccountFragment) {
    val content: @Composable (contentClick: () -> Unit) -> Unit = { contentClick ->
        ListItemSlot {
            YourAccountFragmentContent(
                fragment = fragment,
                contentClick = contentClick
            )
        }
    }
}
