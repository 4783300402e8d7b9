/*
 * Composable lambda that draws the action text of a TitleRowItem: it resolves the text through the
 * composer, turns the item's color resource into a color value using the current Android Context,
 * and renders it with PlumText in the theme's text style.
 */
package com.renterio.savers_impl.ui.combo;

import android.content.Context;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.renterio.platform.extensions.ClipboardExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.MaterialTheme;
import material.PlumText;

import modifier.Modifier2;

import runtime.Composer;

import text.TextStyle2;

public final class ComboLabelText implements Function2 {
   public final ComboRowItem.TitleRowItem labelSpec;

   public ComboLabelText(ComboRowItem.TitleRowItem labelSpec) {
      this.labelSpec = labelSpec;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // Nothing changed and the composer may skip: leave the group as it is
      if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ComboRowItem.TitleRowItem spec = this.labelSpec;
         String text = spec.actionText.resolve(composer);
         // The Context is read from a composition local on each run, and getColorLong uses it to
         // convert actionTextColor into the long color that PlumText takes.
         long color = ClipboardExtKt.getColorLong((Context)composer.consume(AndroidCompositionLocals_androidKt.b_5), spec.actionTextColor);
         TextStyle2 style = MaterialTheme.getTheme(composer).textStyle;
         PlumText.PlumText(text, t_2.w(Modifier2.Companion, null, 3), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
      }

      return Unit.INSTANCE;
   }
}
