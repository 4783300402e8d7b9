/*
 * Wraps one of three composable screens as a restartable two-argument function, so the composer
 * can call it again with the same captured arguments. Each constructor sets switchIndex from
 * parameter order alone. invoke then sends the stored modifier, both callbacks and the adjusted
 * changed value to the chosen screen.
 */
package com.renterio.compliance.ui.overview.legalName

import com.renterio.investments.stocks.telvania.ui.screen.ChurnCompletionPage
import app.ui.screens.ErrorScreen

// Restart lambda shared by several composable screens; switchIndex selects the screen
class ScreenDispatchLambda : Function2<B0.j_2, Int, Unit> {

    private val switchIndex: Int

    private val modifier: N0.g_2

    private val onPrimaryClick: Function0<Unit>

    private val onSecondaryClick: Function0<Unit>

    private val changed: Int

    /**
     * Modifier first selects index 0, LegalNameReasons.
     */
    constructor(modifier: N0.g_2, onPrimaryClick: Function0<Unit>, onSecondaryClick: Function0<Unit>, changed: Int) {
        this.switchIndex = 0
        this.modifier = modifier
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.changed = changed
    }

    /**
     * Callback first with modifier second selects index 1. The three constructors differ only in
     * parameter order, so overload resolution alone decides the screen.
     */
    constructor(onPrimaryClick: Function0<Unit>, modifier: N0.g_2, onSecondaryClick: Function0<Unit>, changed: Int) {
        this.switchIndex = 1
        this.onPrimaryClick = onPrimaryClick
        this.modifier = modifier
        this.onSecondaryClick = onSecondaryClick
        this.changed = changed
    }

    /**
     * Modifier last selects index 2, which reaches the else branch and shows ErrorScreen.
     */
    constructor(onPrimaryClick: Function0<Unit>, onSecondaryClick: Function0<Unit>, modifier: N0.g_2, changed: Int) {
        this.switchIndex = 2
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.modifier = modifier
        this.changed = changed
    }

    /**
     * The changedFlags argument is ignored. Each branch passes the stored changed value OR-ed with
     * 1 through B0.c_2.I, so a stored 6 goes in as 7.
     */
    override fun invoke(composer: B0.j_2, changedFlags: Int) {
        when (this.switchIndex) {
            0 -> LegalNameReasons(B0.c_2.I(this.changed or 1), composer, this.modifier, this.onPrimaryClick, this.onSecondaryClick)
            1 -> ChurnCompletionPage(B0.c_2.I(this.changed or 1), composer, this.modifier, this.onPrimaryClick, this.onSecondaryClick)
            else -> ErrorScreen(B0.c_2.I(this.changed or 1), composer, this.modifier, this.onPrimaryClick, this.onSecondaryClick)
        }
    }
}
