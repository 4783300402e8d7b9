/*
 * Modifier extensions: one scales a fixed height by the system font scale setting, and the other
 * tags a node for UI tests without merging its children's semantics.
 */
package com.renterio.ui.compose.utils

import android.provider.Settings
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

fun Modifier.fontSizeRespectiveHeight(height: Float): Modifier = this.composed(
    inspectorInfo = debugInspectorInfo { properties["defaultHeight"] = height.dp }
) {
    val context = LocalContext.current
    // read the system font scale once and keep it across recompositions
    val fontScale = remember {
        // Falls back to 1.0 when the setting is absent, and because it is remembered, a changed
        // font scale only applies after the composable re-enters composition.
        Settings.System.getFloat(context.contentResolver, Settings.System.FONT_SCALE, 1.0f)
    }
    // For example, a height of 48 with a font scale of 1.3 gives 62.4 dp.
    this.height((height * fontScale).dp)
}

fun Modifier.testTag(tag:String):Modifier =  semantics(mergeDescendants = false) { testTag = tag }
