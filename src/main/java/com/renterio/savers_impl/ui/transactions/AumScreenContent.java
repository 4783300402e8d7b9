/*
 * Builds the Aum rebate screen as a Scaffold with an AumAppBarContent top bar bound to onBack and
 * an AumDetailsContent body bound to the shared state, each wrapped under its own fixed
 * composable-lambda key.
 */
package com.renterio.savers_impl.ui.transactions;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Scaffold;

import modifier.Modifier2;

import runtime.Composer;
import runtime.MutableState2;

public final class AumScreenContent implements Function2 {
   public final Modifier2 modifier;
   public final Function0<Unit> onBack;
   /**
    * Handed on to AumDetailsContent; this lambda never reads its value itself.
    */
   public final MutableState2<AumUiState> state;

   public AumScreenContent(Modifier2 modifier, Function0<Unit> onBack, MutableState2<AumUiState> state) {
      this.modifier = modifier;
      this.onBack = onBack;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // Nothing changed and the composer may skip: leave the group as it is
      if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ComposableLambda topBar = ComposableLambdas.composableLambda(composer, 143117156, new AumAppBarContent(this.onBack));
         ComposableLambda content = ComposableLambdas.composableLambda(composer, -125938805, new AumDetailsContent(this.state));
         // Unlike the combo screen, the modifier is applied to the Scaffold itself and no scaffold
         // state is passed, so the second argument is null.
         Scaffold.Scaffold(this.modifier, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composer, 384, 12582912, 131066);
      }

      return Unit.INSTANCE;
   }
}
