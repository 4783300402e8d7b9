package retry

import app.resources2.StringResourceIds
import com.renterio.core.Failure
import kotlin.math.round

// Wait time paired with the string key of its unit: seconds below a minute, rounded minutes above
fun Failure.TooManyRequests.toRetryPair(): Pair<Int, Int> = if (retryAfterSeconds < 60) {
    val secondsKey = StringResourceIds.secondsKey
    retryAfterSeconds to secondsKey
} else {
    val minutesKey = StringResourceIds.minutesKey
    // Dividing by 60.0 keeps the fraction for rounding, which breaks ties to even: 90 s gives 2
    // minutes, 150 s also gives 2.
    round(retryAfterSeconds / 60.0).toInt() to minutesKey
}
