/*
 * Composable lambda for the Aum rebate screen's top bar: unless the composer skips, it reads the
 * aumRebateTitle string and shows a title toolbar with the back icon from AumComposables and the
 * stored onBack callback.
 */
package com.renterio.savers_impl.ui.transactions;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import runtime.Composer;

import app.resources2.StringResourceIds;

public final class AumAppBarContent implements Function2 {
   public final Function0<Unit> onBack;

   public AumAppBarContent(Function0<Unit> onBack) {
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // Nothing changed and the composer may skip: leave the group as it is
      if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String title = StringResources.getString(composer, StringResourceIds.aumRebateTitle);
         // Same toolbar call as on the combo screen, differing only in the title and in which
         // back-icon holder is used.
         AppBarKt.showTitleToolbar(null, 0.0F, title, null, 0L, 0L, false, null, AumComposables.backIconLambda, this.onBack, composer, 100663296, 251);
      }

      return Unit.INSTANCE;
   }
}
