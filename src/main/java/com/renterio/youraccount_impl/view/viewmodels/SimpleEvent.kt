/*
 * A single singleton event signalling that something was dismissed.
 */
package com.renterio.youraccount_impl.view.viewmodels

sealed class SimpleEvent {

    object Dismissed : SimpleEvent()

}
