package com.renterio.quasarex.ui.splash

/**
 * Stateless singleton action.
 */
object SplashInit : SplashAction
