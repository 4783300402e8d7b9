/*
 * Draws a prompt panel with a drag handle, a title and subtitle from string resources, then two
 * full-width buttons that report UI actions through one callback. SuccessContent stacks these
 * vertically with fixed spacers. The secondary button sends DismissVrpPrompt and the primary one
 * sends NavigateToVrp. The callback defaults to a no-op, so the content can be composed without
 * any handler.
 */
package com.renterio.transfer_impl.ui.success

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.transfer_impl.ui.success.models.SuccessView
import remote.image.dividerColor
import remote.image.primaryDimColor
import remote.image.tertiaryConstantColor
import ui.button.Button
import vrp.R

/**
 * Outlined style: surface background, a 2dp border in the dim primary colour and zero elevation so
 * it sits flat; its label comes from VrpPromptComposables.enableCta.
 */
@Composable
private fun PrimaryButton(onAction: (SuccessView.UIAction) -> Unit) =
  Button(onClick = { onAction(SuccessView.UIAction.NavigateToVrp) }, modifier = Modifier
    .fillMaxWidth()
    .wrapContentHeight()
    .padding(horizontal = 16.dp), backgroundColor = MaterialTheme.colors.surface, border = BorderStroke(2.dp, MaterialTheme.colors.primaryDimColor()), elevation = ButtonDefaults.elevation(defaultElevation = 0.dp), content = { with(VrpPromptComposables) { enableCta() } })

/**
 * Keeps the Button's default colours and elevation, so it differs from PrimaryButton in its
 * action, look and dismissCta label.
 */
@Composable
private fun SecondaryButton(onAction: (SuccessView.UIAction) -> Unit) =
  Button(onClick = { onAction(SuccessView.UIAction.DismissVrpPrompt) }, modifier = Modifier
    .fillMaxWidth()
    .wrapContentHeight()
    .padding(horizontal = 16.dp), content = { with(VrpPromptComposables) { dismissCta() } })

@Composable
private fun PromptSubtitle() =
  Text(
    text = stringResource(R.string.vrp_promptModal_subtitle),
    modifier = Modifier
      .padding(horizontal = 16.dp),
    color = MaterialTheme.colors.dividerColor(),
    style = MaterialTheme.typography.body1,
  )

@Composable
private fun PromptTitle() =
  Text(
    text = stringResource(R.string.vrp_promptModal_title),
    modifier = Modifier
      .padding(horizontal = 16.dp),
    color = MaterialTheme.colors.tertiaryConstantColor(),
    style = MaterialTheme.typography.h6,
  )

@Composable
internal fun SuccessContent(modifier: Modifier = Modifier, onAction: (SuccessView.UIAction) -> Unit = {}) =
  Column(
    modifier = modifier.fillMaxWidth()
  ) {
    // Drag handle
    Box(
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(top = 8.dp)
        .clip(RoundedCornerShape(32.dp))
    ) {
      // A 64 by 4 dp divider acts as the handle, and the enclosing Box clips it to rounded
      // corners.
      Divider(modifier = Modifier.width(64.dp).height(4.dp))
    }
    Spacer(modifier = Modifier.height(16.dp))
    PromptTitle()
    Spacer(modifier = Modifier.height(10.dp))
    PromptSubtitle()
    Spacer(modifier = Modifier.height(16.dp))
    // Dismiss is placed before the primary action in the column, so it appears above it.
    SecondaryButton(onAction)
    Spacer(modifier = Modifier.height(16.dp))
    PrimaryButton(onAction)
    // The 32dp bottom spacer keeps the last button off the panel's lower edge.
    Spacer(modifier = Modifier.height(32.dp))
  }
