/*
 * Lists the ways the manual linked account screen can finish: saved, cancelled or dismissed, all
 * grouped as Completion.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

sealed class ManualLinkedAccountEvent {
    sealed class Completion: ManualLinkedAccountEvent() {
        object Saved: Completion()
        object Cancelled: Completion()
        object Dismissed: Completion()
    }
}
