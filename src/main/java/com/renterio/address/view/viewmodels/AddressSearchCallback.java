/*
 * Wraps the two addressLookup handlers as one Function1: invoke hands the stored view model and
 * its argument to onSuccess or onFailure and returns that handler's result.
 */
package com.renterio.address.view.viewmodels;

import com.renterio.address.models.AddressResultList;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class AddressSearchCallback implements Function1 {
   public final int callbackType;
   public final AddressSearchViewModel viewModel;

   public AddressSearchCallback(AddressSearchViewModel viewModel, int callbackType) {
      this.callbackType = callbackType;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.callbackType) {
      // Type 0 expects an AddressResultList; a mismatched argument fails the cast with
      // ClassCastException.
      case 0:
         AddressResultList addressResultList = (AddressResultList)value;
         result = AddressSearchViewModel$addressLookup$1.onSuccess(this.viewModel, addressResultList);
         break;
      // Every callbackType except 0, such as 1 or -1, takes this branch and needs a Failure.
      default:
         Failure failure = (Failure)value;
         result = AddressSearchViewModel$addressLookup$1.onFailure(this.viewModel, failure);
         break;
      }

      return result;
   }
}
