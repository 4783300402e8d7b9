/*
 * Renders ExplainerScreen from the current value of the held state, read again on each invocation
 * that does not skip. The screen's callbacks are a FragmentLambda for the fragment with index 1,
 * plus seven generated callback objects, each constructed with the fragment's view model.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen;

import B0.m1_2;

import app.calculator.ExplainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MmfExplainerContentLambda implements Function2 {
   public final MmfExplainerFragment fragment;
   public final m1_2<MmfExplainerViewState> state;

   public MmfExplainerContentLambda(MmfExplainerFragment fragment, m1_2<? extends MmfExplainerViewState> state) {
      this.fragment = fragment;
      // The unchecked cast drops the wildcard so the value can be stored; the field is only read
      // through getValue afterwards.
      this.state = (m1_2<MmfExplainerViewState>) state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.j_2 composer = (B0.j_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 11) == 2 && composer.i()) {
         composer.D();
      } else {
         MmfExplainerFragment fragment = this.fragment;
         // getViewModel is called once per callback rather than cached, so all seven receive
         // whatever it returns at this moment.
         ExplainerScreenKt.ExplainerScreen(this.state.getValue(), null, new FragmentLambda(fragment, 1), new MmfExplainerFragment$onCreateView$1$1$1$1$3$2(fragment.getViewModel()), new MmfExplainerFragment$onCreateView$1$1$1$1$3$3(fragment.getViewModel()), new MmfExplainerFragment$onCreateView$1$1$1$1$3$4(fragment.getViewModel()), new MmfExplainerFragment$onCreateView$1$1$1$1$3$5(fragment.getViewModel()), new MmfExplainerFragment$onCreateView$1$1$1$1$3$6(fragment.getViewModel()), new MmfExplainerFragment$onCreateView$1$1$1$1$3$7(fragment.getViewModel()), new MmfExplainerFragment$onCreateView$1$1$1$1$3$8(fragment.getViewModel()), composer, 0);
      }

      return Unit.a;
   }
}
