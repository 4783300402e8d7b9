/*
 * Holds a single named int constant behind a private constructor.
 */
package com.renterio.ui.view.component;

public final class PlumViewStyles {
    public static int RoundedDasViewDefault = 2132083275;

    private PlumViewStyles() {}
}
