/*
 * Draws a full-screen splash from a SplashState, with a close button in a top bar, a scrollable
 * image, title and subtitle, and a full-width call-to-action button pinned below them.
 * FeatureSplashScreen creates one ScrollState and passes it down to FeatureSplashContent. There it
 * drives the scrolling and also sets the top bar's elevation. The close and call-to-action buttons
 * call the callbacks held in state.actions. Beyond the scroll position, the screen holds no state
 * of its own.
 */
package com.renterio.featureSplash.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.renterio.ui.compose.button.PlumButton
import resources.R
import theme.buttonContent

@Composable
fun FeatureSplashScreen(state: SplashState, modifier: Modifier = Modifier) {
    val scrollState = rememberScrollState()
    // The top bar is only elevated once the content has been scrolled
    val elevation by remember {
        // Structural equality means readers are notified only when the elevation value changes. So
        // the bar recomposes when the scroll moves between zero and above zero, not on every
        // scrolled pixel.
        derivedStateOf(structuralEqualityPolicy()) {
            if (scrollState.value > 0) AppBarDefaults.TopAppBarElevation else 0.dp
        }
    }
    // The 10dp bottom padding keeps the button off the bottom edge. The Scaffold's content padding
    // is passed to the content so it sits below the top bar.
    Scaffold(
        modifier = modifier.fillMaxSize().padding(PaddingValues(bottom = 10.dp)),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = state.actions.onSkipClicked) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                },
                elevation = elevation
            )
        }
    )
    { paddingValues ->
        FeatureSplashContent(
            state = state,
            scrollState = scrollState,
            modifier = Modifier.padding(paddingValues)
        )
    }
}


@Composable
fun FeatureSplashContent(
    state: SplashState,
    scrollState: ScrollState,
    modifier: Modifier
) {
    // The 16dp horizontal padding here applies to both the scrolling area and the button.
    Column(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxSize()
    ) {
        // Scrollable content, centered in the space above the button
        Column(
            modifier = Modifier.verticalScroll(scrollState).weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A local drawable wins over the remote image
            val painter = if (state.imageId != null) {
                painterResource(id = state.imageId)
            } else {
                // With no imageId, imageUrl is loaded at its original size with a crossfade. The
                // placeholder shows while it loads and the error drawable shows if it fails.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(state.imageUrl)
                    .size(Size.ORIGINAL)
                    .crossfade(true)
                    .error(R.drawable.ic_error)
                    .placeholder(R.drawable.ic_logo_placeholder)
                    .build()
                rememberAsyncImagePainter(model = request, contentScale = ContentScale.Fit)
            }

            Image(
                painter = painter,
                contentDescription = null,
                alignment = Alignment.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Title
            Text(
                text = state.title,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h4
            )

            Spacer(modifier = Modifier.size(16.dp))

            // Subtitle
            Text(
                text = state.subtitle,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
        }

        // The button sits outside the scrolling column, so it stays visible however far the
        // content is scrolled.
        PlumButton(
            onClick = state.actions.onCtaClicked,
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            Text(
                text = state.ctaText,
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colors.buttonContent,
                style = MaterialTheme.typography.button
            )
        }
    }
}
