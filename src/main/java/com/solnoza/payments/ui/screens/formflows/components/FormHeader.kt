/*
 * Draws a form's title above extra header content, stacked in a full-width column with regular top
 * padding and a regular gap between them.
 */
package com.solnoza.payments.ui.screens.formflows.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solnoza.payments.ui.components.ScreenTitle
import com.solnoza.payments.ui.theme.Spacing

@Composable
internal fun FormHeader(title: String, content: (@Composable () -> Unit)?) {
    // A null content hides the whole header, title included, so a caller wanting only the title
    // must pass an empty lambda.
    if (content != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = Spacing.REGULAR)
        ) {
            ScreenTitle(title = title)
            Spacer(modifier = Modifier.height(Spacing.REGULAR))
            content()
        }
    }
}
