/*
 * Keeps a single back-icon composable for the Aum rebate screen: the static block wraps the
 * AumBackIcon singleton in a ComposableLambda once, and AumAppBarContent passes that lambda to its
 * toolbar.
 */
package com.renterio.savers_impl.ui.transactions;

import composable.ComposableLambda;

import app.resources.DrawableRes;

import icons.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import resources.IconResources;

import runtime.Composer;

public final class AumComposables {
   @NotNull
   public static final ComposableLambda backIconLambda;
   @NotNull
   public static final AumComposables INSTANCE = new AumComposables();

   static {
      AumComposables.AumBackIcon backIcon = AumBackIcon.INSTANCE;
      // Set during class initialization, before any caller can read backIconLambda.
      backIconLambda = new ComposableLambda(801322192, false, backIcon);
   }

   /**
    * Holds no state, so one INSTANCE serves every composition; when not skipped it draws ic_back
    * as an Icon.
    */
   public static final class AumBackIcon implements Function2 {
      public static final AumBackIcon INSTANCE = new AumBackIcon();

      @Override
      public final Object invoke(Object composerObject, Object changed) {
         Composer composer = (Composer)composerObject;
         // Nothing changed and the composer may skip: leave the group as it is
         if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Icon.Icon(IconResources.getIcon(composer, DrawableRes.ic_back), null, null, null, null, 0.0F, null, composer, 56, 124);
         }

         return Unit.INSTANCE;
      }
   }
}
