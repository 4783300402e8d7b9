package illustrations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The success illustration, whose art is not in the tree: a plain placeholder, one solid circle. */
@Composable
fun SuccessIllustration() = Box(Modifier.size(120.dp).background(MaterialTheme.colors.secondary, CircleShape))
