/*
 * Two-value direction used for zoom actions: In or Out.
 */
package com.solnoza.payments.ui.components.inputs

enum class ZoomDirection {
    In,
    Out,
}
