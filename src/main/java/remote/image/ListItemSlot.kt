package remote.image

import androidx.compose.runtime.Composable
import theme.AppTheme

// Moved from ListItem.kt (still left out of the build) for NavigationResolverContent.
@Composable
fun ListItemSlot(content: @Composable () -> Unit) =
    AppTheme(content)
