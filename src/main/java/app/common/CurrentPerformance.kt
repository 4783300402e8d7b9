package app.common

/**
 * One point of a performance chart as its screen models it (e.g. a crypto coin's price entry).
 * The chart hands it back to the screen when that point is focused.
 */
interface CurrentPerformance
