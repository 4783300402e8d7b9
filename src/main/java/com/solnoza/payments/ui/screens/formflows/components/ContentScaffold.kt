package com.solnoza.payments.ui.screens.formflows.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solnoza.payments.ui.components.formBreakpoints
import com.solnoza.payments.ui.theme.breakpoint

@Composable
internal fun ContentScaffold(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    bottom: @Composable () -> Unit = {},
    body: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // BoxWithConstraints to get the breakpoint / allow responsive modifiers
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weight 1f gives this scrolling column only the height left after the bottom box, so
            // the bottom stays on screen while header and body scroll. The caller's modifier
            // applies here, not to the outer box.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                /*
                The header content is wrapped in a box, with the Modifier.breakpoint based on
                the maxWidth of the BoxWithConstraints. The content is also surrounded with a
                column, to easily allow multiple child elements (i.e. @Composable () -> Unit)
                */
                Box(
                    modifier = Modifier.breakpoint(
                        currentBreakpoint = maxWidth,
                        breakpoints = formBreakpoints()
                    ),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column {
                        header()
                    }
                }
                // Body gets no breakpoint box; it runs in the constraints scope so it can size
                // itself from maxWidth.
                body()
            }

            /*
            The bottom content is wrapped in a box, with the Modifier.breakpoint based on
            the maxWidth of the BoxWithConstraints
            */
            Box(modifier = Modifier.breakpoint(
                currentBreakpoint = maxWidth,
                breakpoints = formBreakpoints()
            ),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Sits outside the scrolling column, so it does not move when the content above
                // scrolls.
                bottom()
            }
        }
    }
}
