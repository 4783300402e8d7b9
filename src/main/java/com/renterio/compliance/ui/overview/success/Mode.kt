package com.renterio.compliance.ui.overview.success

internal enum class Mode {
    CHECKS_COMPLETED,
    CHECKS_UNDER_REVIEW;
}
