/*
 * Carries the arguments of either a logo badge or a spotlight bubble in one shared set of loosely
 * typed fields, so the same object can replay either call when invoked. The private primary
 * constructor can only be reached through the two secondary constructors. Each one fixes type and
 * fills the shared slots with its own values. invoke then reads type and casts each slot back to
 * what that constructor stored.
 */
package com.renterio.ui.compose.badge

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.spotlight.ArrowPosition
import com.renterio.ui.compose.spotlight.BubbleState
import com.renterio.ui.compose.spotlight.SpotlightBubble

/**
 * Recomposition entry shared by [LogoBadge] and [SpotlightBubble]; [type] selects which one is called.
 */
class BadgeLambda private constructor(
  val type: Int, // 0 for LogoBadge, 1 for SpotlightBubble
  val firstArgument: String, // logoUrl or title
  val modifier: Modifier,
  val iconRes: Any?, // iconRes or subtitle
  val size: Float,
  val spacing: Float,
  val placeholderRes: Any?, // placeholderRes or arrowPosition
  val errorRes: Any?, // errorRes or bubbleState
  val changed: Int
) {
  /**
   * Stores type 1 and puts subtitle in iconRes, arrowPosition in placeholderRes and bubbleState in
   * errorRes, which are the slots that invoke casts back.
   */
  constructor(// Constructor for SpotlightBubble
    title: String,
    subtitle: String,
    arrowPosition: ArrowPosition,
    modifier: Modifier,
    size: Float,
    spacing: Float,
    bubbleState: BubbleState,
    changed: Int
  ) : this
  (
    type = 1,
    firstArgument = title,
    modifier = modifier,
    iconRes = subtitle,
    size = size,
    spacing = spacing,
    placeholderRes = arrowPosition,
    errorRes = bubbleState,
    changed = changed
  )

  /**
   * Stores type 0; a null icon, placeholder or error value is kept as null.
   */
  constructor(// Constructor for LogoBadge
    logoUrl: String,
    modifier: Modifier,
    iconRes: Int?,
    size: Float,
    spacing: Float,
    placeholderRes: Int?,
    errorRes: Int?,
    changed: Int
  ) : this(
    type = 0,
    firstArgument = logoUrl,
    modifier = modifier,
    iconRes = iconRes,
    size = size,
    spacing = spacing,
    placeholderRes = placeholderRes,
    errorRes = errorRes,
    changed = changed
  )

  /**
   * Must run inside composition, because both branches call composable functions.
   */
  @Composable
  operator fun invoke() {
    // Any value other than 0 takes the bubble branch, but only 0 and 1 can be set.
    when (type) {
      0 -> {
        // The Int? casts let a null slot through unchanged.
        LogoBadge(
          logoUrl = firstArgument,
          modifier = modifier,
          iconRes = iconRes as Int?,
          size = size,
          spacing = spacing,
          placeholderRes = placeholderRes as Int?,
          errorRes = errorRes as Int?
        )
      }

      else -> {
        // The casts hold because the bubble constructor stored these types; size and spacing are
        // wrapped as Dp.
        SpotlightBubble(
          firstArgument,
          iconRes as String,
          placeholderRes as ArrowPosition,
          modifier,
          Dp(size),
          Dp(spacing),
          errorRes as BubbleState
        )
      }
    }

  }
}
