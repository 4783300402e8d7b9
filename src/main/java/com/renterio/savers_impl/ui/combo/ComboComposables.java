/*
 * Holds one static back-icon composable for the combo screen: the static block wraps the
 * ComboBackIcon singleton in a ComposableLambda once, and ComboAppBarContent hands that same
 * lambda to its toolbar on every composition.
 */
package com.renterio.savers_impl.ui.combo;

import composable.ComposableLambda;

import app.resources.DrawableRes;

import icons.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import resources.IconResources;

import runtime.Composer;

public final class ComboComposables {
   @NotNull
   public static final ComposableLambda backIconLambda;
   @NotNull
   public static final ComboComposables INSTANCE = new ComboComposables();

   static {
      ComboComposables.ComboBackIcon backIcon = ComboBackIcon.INSTANCE;
      // Built once when the class initializes, so every toolbar shares this object.
      backIconLambda = new ComposableLambda(-1813984358, false, backIcon);
   }

   /**
    * Holds no state, so a single INSTANCE serves every use; when not skipped it draws the ic_back
    * drawable as an Icon.
    */
   public static final class ComboBackIcon implements Function2 {
      public static final ComboBackIcon INSTANCE = new ComboBackIcon();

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
