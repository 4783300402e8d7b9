/*
 * Builds the remaining-time text for a countdown to the epoch second time. The remaining seconds
 * are split into a DateTimeField. Every TimeFormat token found in pattern is then replaced by its
 * value. The token set is computed once, lazily, and passed to the DateTimeField helpers, so a
 * unit whose token is absent is folded into the next smaller unit shown. A null pattern gives
 * formatted() output.
 */
package app.countdown

import app.investments.util.formatTimePart

class Countdown(
    val pattern: String?,
    val time: Long,
) {
    /**
     * Tokens whose text occurs in pattern, kept in TimeFormat declaration order, so replacements
     * run in that order; null when pattern is null.
     */
    private val formats: Set<TimeFormat>? by lazy {
        pattern?.run {
            TimeFormat.values().filter { timeFormat ->
                contains(timeFormat.pattern)
            }.toSet()
        }
    }

    val remainingText: String
        get() {
            return (calculateDateTimeField() ?: DateTimeField()).run {
                pattern?.run {
                    // Folds over the tokens, starting from the pattern text and replacing one
                    // token per step; each return inside leaves the whole getter and drops the
                    // replacements made so far.
                    formats?.fold(this) { acc, it ->
                        when (it) {
                            TimeFormat.DAY -> when {
                                // Zero whole days, which includes an expired countdown, returns
                                // formatted() and does not fill in the pattern.
                                day == 0L -> return formatted()
                                else -> acc.replace(it.pattern, "$day")
                            }

                            TimeFormat.HOUR -> {
                                val hour = hour(formats!!)
                                when {
                                    // With no day token and zero total hours, the result is just
                                    // minutes and seconds joined by a colon.
                                    TimeFormat.DAY !in formats!! && hour == 0L -> return "${minute.formatTimePart()}:${second.formatTimePart()}"
                                    else -> acc.replace(it.pattern, hour.toString())
                                }
                            }

                            TimeFormat.MINUTE -> {
                                val minute = minute(formats!!)
                                acc.replace(it.pattern, minute.toString())
                            }

                            TimeFormat.SECOND -> {
                                // Seconds absorb every larger unit whose token is missing: with
                                // only HOUR and SECOND tokens, 1 d 2 h 3 m 4 s shows 26 hours and
                                // 3 * 60 + 4 = 184 seconds.
                                val second = when {
                                    TimeFormat.MINUTE in formats!! -> second
                                    else -> when {
                                        TimeFormat.HOUR in formats!! -> minute * 60 + second
                                        else -> (hour * 60 * 60 + minute * 60 + second).let { another ->
                                            when {
                                                TimeFormat.DAY in formats!! -> another
                                                else -> day * 60 * 60 * 24 + another
                                            }
                                        }
                                    }
                                }
                                acc.replace(it.pattern, second.toString())
                            }

                            TimeFormat.HOUR_MINUTE -> {
                                val hour = hour(formats!!)
                                acc.replace(it.pattern, "${hour.formatTimePart()}:${minute.formatTimePart()}:${second.formatTimePart()}")
                            }

                            TimeFormat.HOUR_MINUTE_WITHOUT_SECOND -> {
                                val hour = hour(formats!!)
                                acc.replace(it.pattern, "${hour.formatTimePart()}:${minute.formatTimePart()}")
                            }

                            TimeFormat.MINUTE_SECOND -> {
                                val minute = minute(formats!!)
                                acc.replace(it.pattern, "${minute.formatTimePart()}:${second.formatTimePart()}")
                            }
                        }
                    } ?: formatted()
                } ?: formatted()
            }
        }

    /**
     * Remaining seconds are time minus the current epoch second, split by 86400, 3600 and 60, so
     * 90061 gives 1 day, 1 hour, 1 minute, 1 second; null once time is not in the future.
     */
    private fun calculateDateTimeField(): DateTimeField? = (System.currentTimeMillis() / 1000L).toInt().let { now ->
        when {
            now >= time -> null
            else -> time - now
        }
    }?.let { second ->
        DateTimeField(
            day = second / (24 * 60 * 60),
            hour = second % (24 * 60 * 60) / (60 * 60),
            minute = second % (60 * 60) / 60,
            second = second % 60,
        )
    }
}
