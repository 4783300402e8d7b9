/*
 * Top-level Amount constants: a challenge total of 1378 and per-week amounts of 1, 2 and 3.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

val ftwChallengeAmount = Amount(1378.0)
val ftwChallengeFirstWeekAmount = Amount(1.0)
val ftwChallengeSecondWeekAmount = Amount(2.0)
val ftwChallengeThirdWeekAmount = Amount(3.0)
