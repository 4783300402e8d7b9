/*
 * Defines a calendar icon lambda and private lambdas that show a DateField for today's date inside
 * a Surface.
 */
package app.recurring.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import java.time.LocalDate
import app.resources.DrawableRes
import remote.image.AppIcon

internal val calendarIconLambda = @Composable {
    AppIcon(painterResource(DrawableRes.ic_calendar))
}

private val startDateFieldLambda = @Composable {
    // The date is read again on each composition of this lambda, so it follows the device clock
    // and default time zone.
    val date = LocalDate.now()
    DateField(
        date = date,
        label = "Start date",
        onClick = { }
    )
}

private val datePickerSurfaceLambda = @Composable {
    Surface(content = startDateFieldLambda)
}
