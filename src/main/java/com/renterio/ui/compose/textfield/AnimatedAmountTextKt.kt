/*
 * Renders an amount string one character at a time: each digit rolls from its old value to its new
 * one, and every other character is drawn as plain text. The whole row fades and expands in once,
 * because a saved visibility flag starts false and a SideEffect sets it true after the first
 * composition. Each digit has its own saved int state, starting at startNumber. A
 * DigitNumberSetter run as a SideEffect writes the digit into that state, animateIntAsState tweens
 * toward it, and AnimatedContent slides between the values drawn by AnimatedDigitContent.
 */
package com.renterio.ui.compose.textfield

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import theme.secondaryFixedColor

/**
 * durationInMillis and interpolator only feed the default animationSpec, so passing a custom
 * animationSpec overrides both of them.
 */
@Composable
fun animatedAmountText(
    amount: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    color: Color = MaterialTheme.colorScheme.secondaryFixedColor,
    startNumber: Int = 0,
    durationInMillis: Int = 150,
    interpolator: Easing = FastOutSlowInEasing,
    animationSpec: AnimationSpec<Int> = tween(
        durationMillis = durationInMillis,
        delayMillis = 0,
        easing = interpolator,
    ),
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = shrinkVertically() + fadeOut(),
) {
    // rememberSaveable keeps the flag true across recreation, and AnimatedVisibility does not
    // animate when it is first composed already visible, so the enter transition does not replay.
    var currentAmount by rememberSaveable {
        mutableStateOf(value = false)
    }

    // Becomes visible after the first composition so the enter transition runs.
    SideEffect {
        currentAmount = true
    }

    AnimatedVisibility(
        visible = currentAmount,
        enter = enter,
        exit = exit,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            amount.forEach { char ->
                if (char.isDigit()) {
                    // The state is tied to this call's position in the composition, so the n-th
                    // digit keeps its own value across recompositions.
                    val number = rememberSaveable {
                        mutableIntStateOf(startNumber)
                    }
                    val displayAmount: Int by animateIntAsState(
                        targetValue = number.intValue,
                        animationSpec = animationSpec,
                        label = "animateNumber",
                    )
                    // The setter is recreated only when the digit or its state changes. SideEffect
                    // runs it after every successful composition, so the first frame still shows
                    // startNumber. For example, '7' then moves from 0 to 7 and the animation runs.
                    val setNumber = remember(char, number) { DigitNumberSetter(char, number) }
                    SideEffect(setNumber)
                    // The target is the animated intermediate value, so each int that
                    // animateIntAsState reports starts a new transition. Going from 2 to 5 can
                    // therefore roll through 3 and 4.
                    AnimatedContent(
                        targetState = displayAmount,
                        // A rising digit rolls in from below, a falling one from above.
                        transitionSpec = {
                            if (targetState > initialState) {
                                (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
                            } else {
                                (slideInVertically { -it } + fadeIn()) togetherWith (slideOutVertically { it } + fadeOut())
                            }
                        },
                        label = "animatedContent",
                        content = { number ->
                            with(AnimatedDigitContent(color, textStyle)) {
                                Content(number)
                            }
                        },
                    )
                } else {
                    // Non-digits such as separators hold no state and never animate.
                    Text(
                        text = char.toString(),
                        color = color,
                        style = textStyle,
                    )
                }
            }
        }
    }
}
