/*
 * Holds typed references to the views of the fragment_energy_about_your_home layout: a done
 * button, a scroll view, four PlumMenuRows for address, meter type, payment method and tariff, a
 * title view and a toolbar. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds all eight required views and returns a binding, or throws naming the first ID it
 * could not find.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentEnergyAboutYourHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final NestedScrollView nsvAboutYourHome;

  /**
   * The four PlumMenuRow fields share a type and differ only by ID, so each lookup in bind must
   * use the ID that matches its field.
   */
  @NonNull
  public final PlumMenuRow pmrAddress;

  @NonNull
  public final PlumMenuRow pmrMeterType;

  @NonNull
  public final PlumMenuRow pmrYourPaymentMethod;

  @NonNull
  public final PlumMenuRow pmrYourTariff;

  @NonNull
  public final PlumScreenTitleView pstvAboutYourHome;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * All four PlumMenuRow parameters share a type, so swapping two of them in bind's call would
   * compile but would bind the wrong rows. Keep the argument order matched to the field order.
   */
  private FragmentEnergyAboutYourHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbDone, @NonNull NestedScrollView nsvAboutYourHome,
      @NonNull PlumMenuRow pmrAddress, @NonNull PlumMenuRow pmrMeterType,
      @NonNull PlumMenuRow pmrYourPaymentMethod, @NonNull PlumMenuRow pmrYourTariff,
      @NonNull PlumScreenTitleView pstvAboutYourHome, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbDone = mbDone;
    this.nsvAboutYourHome = nsvAboutYourHome;
    this.pmrAddress = pmrAddress;
    this.pmrMeterType = pmrMeterType;
    this.pmrYourPaymentMethod = pmrYourPaymentMethod;
    this.pmrYourTariff = pmrYourTariff;
    this.pstvAboutYourHome = pstvAboutYourHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyAboutYourHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyAboutYourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, the following
    // addView needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_energy_about_your_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyAboutYourHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. For example, if pmr_address is
      // found but pmr_meter_type is not, id holds R.id.pmr_meter_type at the break.
      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.nsv_about_your_home;
      NestedScrollView nsvAboutYourHome = rootView.findViewById(id);
      if (nsvAboutYourHome == null) {
        break missingId;
      }

      id = R.id.pmr_address;
      PlumMenuRow pmrAddress = rootView.findViewById(id);
      if (pmrAddress == null) {
        break missingId;
      }

      id = R.id.pmr_meter_type;
      PlumMenuRow pmrMeterType = rootView.findViewById(id);
      if (pmrMeterType == null) {
        break missingId;
      }

      id = R.id.pmr_your_payment_method;
      PlumMenuRow pmrYourPaymentMethod = rootView.findViewById(id);
      if (pmrYourPaymentMethod == null) {
        break missingId;
      }

      id = R.id.pmr_your_tariff;
      PlumMenuRow pmrYourTariff = rootView.findViewById(id);
      if (pmrYourTariff == null) {
        break missingId;
      }

      id = R.id.pstv_about_your_home;
      PlumScreenTitleView pstvAboutYourHome = rootView.findViewById(id);
      if (pstvAboutYourHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Valid only when the layout root is a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new FragmentEnergyAboutYourHomeBinding((ConstraintLayout) rootView, mbDone,
          nsvAboutYourHome, pmrAddress, pmrMeterType, pmrYourPaymentMethod, pmrYourTariff,
          pstvAboutYourHome, toolbar);
    }
    // Reached only through a break, so id names the missing view. getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
