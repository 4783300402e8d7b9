package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.quasarex.ui.splash.SplashEvent
import com.renterio.quasarex.ui.splash.SplashView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The experimental Material opt-in is required because this takes a ModalBottomSheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SplashContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    content: SplashView.Content,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onAction: (SplashEvent) -> Unit,
) {
    // The paddings come before verticalScroll, so they stay fixed around the scrolling area
    // instead of scrolling with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start
    ) {
        Image(painter = painterResource(content.image), contentDescription = null)
        TitleText(content.title)
        Description(content.description)
        // The FAQ row is shown only when content carries faq. The click reports the event first
        // (SplashSkip: the FAQ's tap), then launches show() because it is a suspend call.
        content.faq?.let {
            FaqItem(it.faqCta) {
                onAction(SplashEvent.SplashSkip)
                // Opens the sheet holding the FAQ
                coroutineScope.launch { modalBottomSheetState.show() }
            }
        }
        content.disclaimer?.let {
            Disclaimer(it)
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // remember(onAction) keeps one lambda instance until onAction changes, so CtaButton's
        // argument stays stable across recompositions. SplashRetry opens the mission's screen.
        CtaButton(
            content.cta,
            remember(onAction) {
                { onAction(SplashEvent.SplashRetry) }
            }
        )
    }
}
