/*
 * Builds the combo screen as a Scaffold: the top bar is a ComboAppBarContent bound to onBack and
 * the body a ComboSaverContent bound to onSelect, the modifier and the shared state, each wrapped
 * by ComposableLambdas.composableLambda under its own fixed key.
 */
package com.renterio.savers_impl.ui.combo;

import composable.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.Scaffold;

import modifier.Modifier2;

import runtime.Composer;
import runtime.MutableState2;

public final class ComboScreenContent implements Function2 {
   public final Function0<Unit> onBack;
   public final Function1<ComboRowItem, Unit> onSelect;
   public final Modifier2 modifier;
   public final MutableState2<ComboUiState> state;

   public ComboScreenContent(Function0<Unit> onBack, Function1<? super ComboRowItem, Unit> onSelect, Modifier2 modifier, MutableState2<ComboUiState> state)
   {
      this.onBack = onBack;
      // The wildcard parameter is narrowed by an unchecked cast so it can be stored and passed on
      // as Function1<ComboRowItem, Unit>.
      this.onSelect = (Function1<ComboRowItem, Unit>)onSelect;
      this.modifier = modifier;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // Nothing changed and the composer may skip: leave the group as it is
      if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The modifier goes to the body rather than to the Scaffold, whose first argument is
         // null, and the scaffold state comes from rememberScaffoldState.
         Scaffold.Scaffold(null, Scaffold.rememberScaffoldState(composer),
               ComposableLambdas.composableLambda(composer, 271852590, new ComboAppBarContent(this.onBack)), null, null, null, 0, false, null, false, null,
               0.0F, 0L, 0L, 0L, 0L, 0L,
               ComposableLambdas.composableLambda(composer, -1332434475, new ComboSaverContent(this.onSelect, this.modifier, this.state)),
               composer, 384, 12582912, 131065);
      }

      return Unit.INSTANCE;
   }
}
