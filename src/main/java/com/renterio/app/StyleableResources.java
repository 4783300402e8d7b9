/*
 * Pairs two int arrays of attribute ids with index fields named after each array, holding
 * positions that fit within that array.
 */
package com.renterio.app;

public final class StyleableResources {
   public static int PlumLinkedAccountCardView_pla_bank_logo_url = 1;
   public static int PlumLinkedAccountCardView_pla_last_updated = 2;
   public static int PlumLinkedAccountCardView_pla_loose_access_title = 3;
   public static int PlumLinkedAccountCardView_pla_primary_color = 4;
   public static int PlumLinkedAccountCardView_pla_state = 5;
   public static int[] ChatMessageView = new int[]{2130968674, 2130970344};
   /**
    * With no initializer, this field and PlumLinkedAccountCardView_pla_account_name default to 0,
    * the first slot; for example, PlumLinkedAccountCardView[5], the pla_state position, is
    * 2130969902.
    */
   public static int ChatMessageView_background;
   public static int[] PlumLinkedAccountCardView = new int[]{2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902};
   public static int PlumLinkedAccountCardView_pla_account_name;
   public static int ChatMessageView_text = 1;

   private StyleableResources() {
   }
}
