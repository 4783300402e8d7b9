/*
 * Event that carries the newly created pocket's id to the deposit screen.
 */
package com.renterio.splitter.ui.main

data class GoToDepositScreen(val newPocketId: String): MainEvent
