package com.renterio.cash_isa_impl.ui.transfer_in.success

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the screen with the no-op navigation default.
 */
@Composable
@Preview
fun SuccessScreenPreview() {
    Surface {
        SuccessScreen()
    }
}
