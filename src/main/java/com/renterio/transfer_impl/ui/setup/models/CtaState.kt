/*
 * Sealed root of the call-to-action states, so a when over its subclasses can be exhaustive.
 */
package com.renterio.transfer_impl.ui.setup.models

sealed class CtaState
