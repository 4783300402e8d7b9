/*
 * Composable lambda that fills a BackgroundBox with a MenuRowItem's iconBackground color and draws
 * no text or icon of its own; the color resource is converted to a long color using the Android
 * Context read from the composition.
 */
package com.renterio.savers_impl.ui.combo;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import remote.image.BackgroundBoxKt;

import com.renterio.platform.extensions.ClipboardExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class ComboSpacer implements Function2 {
   /**
    * Only iconBackground is read from this item; the field is set once by the constructor.
    */
   public final ComboRowItem.MenuRowItem amountSpec;

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // Nothing changed and the composer may skip: leave the group as it is
      if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long color = ClipboardExtKt.getColorLong((Context)composer.consume(AndroidCompositionLocals_androidKt.b_5), this.amountSpec.iconBackground);
         BackgroundBoxKt.BackgroundBox(null, 0.0F, color, composer, 0, 5);
      }

      return Unit.INSTANCE;
   }

   public ComboSpacer(ComboRowItem.MenuRowItem amountSpec) {
      this.amountSpec = amountSpec;
   }
}
