/*
 * Ties a request's outcome to the fragment's static updateLogoVisibility helper, called with the
 * held fragment and binding. An error passes false and a success passes true, while start and
 * cancel change nothing.
 */
package com.renterio.manual_linking.ui.directdebit;

import app.jalnovia.ExplainDirectDebitBinding;

import l5.i_2;
import l5.q_2;

import org.jetbrains.annotations.NotNull;

public final class VelleRenSourceExplainDirectDebitListener implements i_2.b_2 {
   public final ExplainDirectDebitBinding state;
   public final VelleRenSourceExplainDirectDebitFragment fragment;

   public VelleRenSourceExplainDirectDebitListener(VelleRenSourceExplainDirectDebitFragment fragment,
      ExplainDirectDebitBinding state) {
      this.fragment = fragment;
      this.state = state;
   }

   @Override
   public void onStart(@NotNull i_2 request) {

   }

   @Override
   public void onCancel(@NotNull i_2 request) {

   }

   @Override
   public void onError(@NotNull i_2 request, @NotNull l5.f_2 result) {
      VelleRenSourceExplainDirectDebitFragment.updateLogoVisibility(fragment, state, false);
   }

   @Override
   public void onSuccess(@NotNull i_2 request, @NotNull q_2 result) {
      VelleRenSourceExplainDirectDebitFragment.updateLogoVisibility(fragment, state, true);
   }
}
