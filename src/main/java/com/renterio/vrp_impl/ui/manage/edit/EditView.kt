package com.renterio.vrp_impl.ui.manage.edit

/** The edit mandate screen's view types: the mandate's status as the screen shows it. */
object EditView {
    enum class StatusState { ENABLED, PENDING }
}
