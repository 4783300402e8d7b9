/*
 * Renders one placeholder-style section, chosen by caseIndex each time it is invoked. Every branch
 * is called on the ColumnScope given at construction, which is copied into a local before the
 * choice is made.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.composables.WithdrawTimes
import app.ui.intro.ContentPlaceholder
import app.ui.screens.ChartPlaceholder
import app.ui.screens.HeaderPlaceholder
import app.ui.screens.TabsContentPlaceholder
import com.renterio.onboarding.ui.aboutyou.AboutYouFieldPlaceholders

// Draws one of several column contents, chosen by caseIndex
class PlaceholderContentLambda(
    private val receiver: ColumnScope,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        val rcvr: ColumnScope = receiver
        // A caseIndex of 0 draws Header, 1 AboutYouFieldPlaceholders, 2 ChartPlaceholder, 3
        // HeaderPlaceholder, 4 TabsContentPlaceholder and 5 WithdrawTimes; any other index, such
        // as 6 or -1, gives ContentPlaceholder.
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        if (caseIndex != 4) {
                            if (caseIndex != 5) {
                                rcvr.ContentPlaceholder()
                            } else {
                                rcvr.WithdrawTimes()
                            }
                        } else {
                            rcvr.TabsContentPlaceholder()
                        }
                    } else {
                        rcvr.HeaderPlaceholder()
                    }
                } else {
                    rcvr.ChartPlaceholder()
                }
            } else {
                rcvr.AboutYouFieldPlaceholders()
            }
        } else {
            rcvr.Header()
        }
    }
}
