/*
 * Lays out every question and answer pair of a FaqContent in a scrollable column. Each question is
 * in h6 above its answer, which is in secondary-coloured body1. Each pair sits in its own column
 * with 16dp vertical padding.
 */
package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.quasarex.ui.splash.FaqContent
import theme.secondaryTextColor

@Composable
internal fun FaqContent(faqContent: FaqContent) {
    // Both paddings come before verticalScroll, so they stay fixed around the scrolled area
    // instead of scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Each element is destructured as question then answer. An empty list gives an empty
        // column.
        faqContent.questionsAndAnswers.forEach { (question, answer) ->
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            ) {
                Text(
                    text = question,
                    style = MaterialTheme.typography.h6,
                )
                Text(
                    text = answer,
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.secondaryTextColor()),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}
