/*
 * Shows SuccessScreen inside a Surface with its default, do-nothing callback.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.success

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun SuccessScreenPreview() {
    Surface {
        SuccessScreen()
    }
}
