package com.renterio.ui.compose.progress

/**
 * Wraps the segments that SegmentedBar draws in list order, from left to right.
 */
data class SegmentList(val items: List<Segment>)
