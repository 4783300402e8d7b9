/*
 * Renders a paged "get started" splash flow. GetStartedSplashScreen collects a
 * StateFlow<SplashState> inside a Scaffold with a back toolbar. GetStartedSplashContent then shows
 * a skeleton, an error screen or the ready screen, depending on the state. The ready screen
 * creates one PagerState and shares it with SplashPager and SplashButton, so the button's page
 * advance and the pager's dot indicator stay in step. SplashAsset draws each item's asset with
 * Lottie or Coil, chosen by asset type. Callbacks report page selection, button presses on pages
 * before the last, and the last page's deeplink.
 */
package com.renterio.getstarted.ui.getstartedsplash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renterio.ui.compose.button.PlumButton
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renterio.ui.compose.appbar.PlumToolbar
import com.renterio.ui.compose.component.PagerWithDotIndicator
import com.renterio.ui.compose.progress.ProgressListItems
import app.error.ErrorScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resources.R
import theme.textSecondary

/**
 * Lays out the ready state: a pager fills the space above a button pinned to the bottom, and both
 * read the item at the pager's current page.
 */
@Composable
fun GetStartedSplashReadyScreen(
    state: SplashState.Content,
    onLastSplashButtonPressed: (String) -> Unit,
    onSplashButtonPressedEvent: (Int) -> Unit,
    onPageSelected: (Int) -> Unit,
    modifier: Modifier,
) {
    // The page count is read through a lambda, so it follows the current size of splashViews on
    // recomposition.
    val pagerState = rememberPagerState {
        state.splashViews.size
    }
    // The shown item is picked by currentPage, so the page content, button text and deeplink all
    // change when the pager settles; for example, currentPage 1 selects splashViews[1].
    val page = state.splashViews[pagerState.currentPage]
    // This scope is tied to the composition and lets the button's click run the suspending page
    // scroll.
    val scope = rememberCoroutineScope()
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxSize()
    ) {
        // The pager's bottom links to the button's top, so the pager gets whatever height the
        // button leaves.
        val (pagerRef, buttonRef) = createRefs()
        SplashPager(
            pagerRef = pagerRef,
            buttonRef = buttonRef,
            pagerState = pagerState,
            page = page,
            onPageSelected = onPageSelected,
        )
        // A null deeplink becomes an empty string here, and that string is what
        // onLastSplashButtonPressed receives.
        SplashButton(
            buttonRef = buttonRef,
            scope = scope,
            pagerState = pagerState,
            buttonText = page.cta,
            buttonAction = page.deeplink.orEmpty(),
            onLastSplashButtonPressed = onLastSplashButtonPressed,
            onSplashButtonPressedEvent = onSplashButtonPressedEvent,
        )
    }
}

/**
 * Entry point for the screen: it turns the flow into state and wraps the content in a toolbar
 * scaffold.
 */
@Composable
fun GetStartedSplashScreen(
    stateFlow: StateFlow<SplashState>,
    title: String,
    onBackPressed: () -> Unit,
    onTryAgainPressed: () -> Unit,
    onLastSplashButtonPressed: (String) -> Unit,
    onSplashButtonPressedEvent: (Int) -> Unit,
    onPageSelected: (Int) -> Unit,
) {

    // collectAsState starts from the flow's current value and recomposes on each new emission.
    val state by stateFlow.collectAsState()

    // The scaffold's padding values are passed down as the content modifier, so the content is
    // laid out below the toolbar.
    Scaffold(
        topBar = {
            PlumToolbar(
                actions = null,
                modifier = Modifier,
                title = title,
                subtitle = null,
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // The icon has no content description, and the icon button and onBack both
                        // call the same onBackPressed.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                onBack = onBackPressed,
            )
        }
    ) { paddingValues ->
        GetStartedSplashContent(
            state = state,
            onTryAgainPressed = onTryAgainPressed,
            onLastSplashButtonPressed = onLastSplashButtonPressed,
            onSplashButtonPressedEvent = onSplashButtonPressedEvent,
            onPageSelected = onPageSelected,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
fun GetStartedSplashContent(
    state: SplashState,
    onTryAgainPressed: () -> Unit,
    onLastSplashButtonPressed: (String) -> Unit,
    onSplashButtonPressedEvent: (Int) -> Unit,
    onPageSelected: (Int) -> Unit,
    modifier: Modifier,
) {
    // Empty and Loading share the skeleton, so the user cannot tell the two states apart.
    when (state) {
        SplashState.Empty, SplashState.Loading -> {
            ProgressListItems(
                content = {
                    SplashSkeleton(modifier = modifier)
                }
            )
        }

        SplashState.Error -> {
            // The error content is made scrollable so it stays reachable when the screen height is
            // too small.
            ErrorScreen(
                onButtonPressed = onTryAgainPressed,
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            )
        }

        is SplashState.Content -> {
            GetStartedSplashReadyScreen(
                state = state,
                onLastSplashButtonPressed = onLastSplashButtonPressed,
                onSplashButtonPressedEvent = onSplashButtonPressedEvent,
                onPageSelected = onPageSelected,
                modifier = modifier
            )
        }
    }
}

/**
 * Draws the full-width call-to-action button, which either advances the shared pager or finishes
 * the flow on the last page.
 */
@Composable
fun ConstraintLayoutScope.SplashButton(
    buttonRef: ConstrainedLayoutReference,
    scope: CoroutineScope,
    pagerState: PagerState,
    buttonText: String,
    buttonAction: String,
    onLastSplashButtonPressed: (String) -> Unit,
    onSplashButtonPressedEvent: (Int) -> Unit,
) {
    PlumButton(
        onClick = {
            // The last page hands the action over, every other page moves the pager on
            if (pagerState.currentPage == pagerState.pageCount - 1) {
                // With three pages, pageCount - 1 is 2, so only a press on page 2 reaches this
                // call; pages 0 and 1 take the else branch.
                onLastSplashButtonPressed(buttonAction)
            } else {
                // The index is reported before the scroll starts, so it is the page being left;
                // for example, pressing on page 0 reports 0 and then scrolls to page 1.
                onSplashButtonPressedEvent(pagerState.currentPage)
                scope.launch {
                    // The target is computed from currentPage when the coroutine runs.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        },
        modifier = Modifier
            .constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom)
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        // Shows the current item's cta text in the theme's button style.
        Text(
            text = buttonText,
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Chooses how to draw one asset URL: a looping Lottie animation for JSON, a Coil image for VECTOR
 * and IMAGE, and nothing for UNKNOWN.
 */
@Composable
fun SplashAsset(url: String, type: GetStartedSplashView.AssetType) {
    when (type) {

        GetStartedSplashView.AssetType.JSON -> {
            // The composition loads from the URL and stays null until loading finishes.
            val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
            // The progress loops forever at normal speed.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever,
                speed = 1.0f,
            )
            // The progress is passed to LottieAnimation as a lambda, so it is read there rather
            // than here.
            LottieAnimation(composition, { progress })
        }

        GetStartedSplashView.AssetType.VECTOR,
        GetStartedSplashView.AssetType.IMAGE -> {
            // VECTOR and IMAGE share one request that has the SVG decoder factory attached. The
            // request asks for the original size, shows a transparent placeholder while loading
            // and crossfades in the result.
            val asyncImagePainter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .decoderFactory(SvgDecoder.Factory())
                    .size(Size.ORIGINAL)
                    .crossfade(true)
                    .placeholder(R.drawable.ic_transparent)
                    .build(),
            )
            Image(
                painter = asyncImagePainter,
                contentDescription = "",
                modifier = when (type) {
                    // An IMAGE takes its height from its content, while a VECTOR gets a fixed
                    // height of 30% of the screen height; for example, an 800dp-tall screen gives
                    // 240dp.
                    GetStartedSplashView.AssetType.IMAGE -> {
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    }
                    else -> {
                        Modifier
                            .fillMaxWidth()
                            .height((LocalConfiguration.current.screenHeightDp * 0.3f).dp)
                    }
                }
            )
        }

        // An UNKNOWN asset type emits nothing, so the title sits at the top of the column.
        GetStartedSplashView.AssetType.UNKNOWN -> {

        }
    }
}

/**
 * Places the dot-indicator pager between the top of the parent and the top of the button, sharing
 * the pager state with the button.
 */
@Composable
fun ConstraintLayoutScope.SplashPager(
    pagerRef: ConstrainedLayoutReference,
    buttonRef: ConstrainedLayoutReference,
    pagerState: PagerState,
    page: SplashPageItem,
    onPageSelected: (Int) -> Unit
) {
    // onPageSelected is handed to PagerWithDotIndicator, which reports page changes through it.
    PagerWithDotIndicator(
        pagerState = pagerState,
        modifier = Modifier.constrainAs(pagerRef) {
            top.linkTo(parent.top)
            // Linking to buttonRef.top keeps the pager's content from running under the button.
            bottom.linkTo(buttonRef.top)
        },
        onPageSelected = onPageSelected,
    ) {
        // Every pager page shows the currently selected item
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The column stacks the asset, the title and the subtitle, centered horizontally, and
            // scrolls when they are taller than the space.
            SplashAsset(url = page.assetUrl, type = page.assetType)
            Text(
                text = page.title,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
                style = MaterialTheme.typography.h4,
            )
            // The subtitle's 40dp bottom padding leaves room between the text and the pager's
            // bottom edge.
            Text(
                text = page.subtitle,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 40.dp),
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
