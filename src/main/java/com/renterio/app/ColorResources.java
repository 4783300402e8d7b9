/*
 * Holds five int ids for named colors; the private constructor leaves the static fields as the
 * only way to use the class.
 */
package com.renterio.app;

public final class ColorResources {
   public static int color_bottom_navbar_item_tint_selector = 2131099744;
   public static int colorPrimary = 2131099741;
   public static int colorPrimaryDark = 2131099742;
   public static int colorAccent = 2131099740;
   public static int colorPrimaryVariant = 2131099743;

   private ColorResources() {
   }
}
