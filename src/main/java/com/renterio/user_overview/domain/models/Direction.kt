/*
 * Two-valued enum, UP or DOWN, with no extra data or behavior.
 */
package com.renterio.user_overview.domain.models

enum class Direction { UP, DOWN }
