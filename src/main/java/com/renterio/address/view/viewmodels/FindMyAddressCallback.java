/*
 * Wraps the two findMyAddress handlers as one Function1: invoke passes the stored view model and
 * its argument to onSuccess or onFailure and returns whatever that handler gives back.
 */
package com.renterio.address.view.viewmodels;

import com.renterio.address.models.AddressResultList;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class FindMyAddressCallback implements Function1 {
   public final int callbackType;
   public final AddressLookupViewModel viewModel;

   public FindMyAddressCallback(AddressLookupViewModel viewModel, int callbackType) {
      this.callbackType = callbackType;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.callbackType) {
      // Only 0 selects success handling, and the argument must then be an AddressResultList or the
      // cast throws.
      case 0:
         AddressResultList addressResultList = (AddressResultList)value;
         result = AddressLookupViewModel$findMyAddress$1.onSuccess(this.viewModel, addressResultList);
         break;
      // Any other callbackType, such as 1, treats the argument as a Failure.
      default:
         Failure failure = (Failure)value;
         result = AddressLookupViewModel$findMyAddress$1.onFailure(this.viewModel, failure);
         break;
      }

      return result;
   }
}
