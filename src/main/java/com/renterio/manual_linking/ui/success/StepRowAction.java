/*
 * Wraps one of two StepRow colour lookups as a no-argument function. Index 0 yields
 * resolveGreyDarkColor(row), and any other index yields resolveAccentColor(row).
 */
package com.renterio.manual_linking.ui.success;

import kotlin.jvm.functions.Function0;

public final class StepRowAction implements Function0 {
   public final int index;
   public final StepRow row;

   public StepRowAction(StepRow row, int index) {
      this.index = index;
      this.row = row;
   }

   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            return StepRow.resolveGreyDarkColor(row);
         default:
            return StepRow.resolveAccentColor(row);
      }
   }
}
