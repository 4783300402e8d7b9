/*
 * Provides a lazy-list item that shows the "into which fund" heading, with 24dp of space above and
 * below.
 */
package com.renterio.sipp.fundselection.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2

class IntoWhichFundHeader(
    private val modifier: Modifier
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        Spacer(Modifier.height(24.dp))
        // This shadows the property. The padding is added on top of the caller's modifier and
        // applies only to the text, not to the spacers.
        val modifier = this.modifier.padding(horizontal = 16.dp)
        Text(
            stringResource(StringResourceIds2.intoWhichFundKey),
            modifier,
            style = MaterialTheme.typography.h6
        )
        Spacer(Modifier.height(24.dp))
    }
}
