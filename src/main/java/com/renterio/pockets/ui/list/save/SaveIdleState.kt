/*
 * One stateless object standing for the idle save state.
 */
package com.renterio.pockets.ui.list.save

object SaveIdleState : SaveState
