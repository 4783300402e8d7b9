/*
 * Binds a delivery address layout rooted at a ConstraintLayout and exposes its recipient name,
 * street address, two extra street lines, city, postal code and country text views. inflate
 * creates the view detached, attaches it on request, and binds it. bind walks nine ids in a fixed
 * order, from the stamp barrier and stamp image through each text view, and throws naming the
 * first that is absent. The barrier and stamp image must be present for a binding to be built,
 * though no field holds them.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

public final class DeliveryAddressBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Most field names drop the tv prefix of their ids: city holds tv_city, country holds
   * tv_country, and so on, while the two extra street lines keep the prefix.
   */
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView postalCode;

  @NonNull
  public final TextView recipientName;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView tvStreetLine2;

  @NonNull
  public final TextView tvStreetLine3;

  /**
   * bind passes the root as both rootView and constraintLayout; only rootView is kept, as root.
   */
  private DeliveryAddressBinding2(@NonNull ConstraintLayout rootView, @NonNull Barrier brStamp,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivStamp,
      @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvPostalCode,
      @NonNull TextView tvRecipientName, @NonNull TextView tvStreetAddress,
      @NonNull TextView tvStreetLine2, @NonNull TextView tvStreetLine3) {
    this.root = rootView;
    this.city = tvCity;
    this.country = tvCountry;
    this.postalCode = tvPostalCode;
    this.recipientName = tvRecipientName;
    this.streetAddress = tvStreetAddress;
    this.tvStreetLine2 = tvStreetLine2;
    this.tvStreetLine3 = tvStreetLine3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryAddressBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params, so a null parent is
    // accepted unless attachToParent is true, when addView needs it.
    View root = inflater.inflate(LayoutIds.include_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The barrier is looked up first, so a layout missing both it and a text view reports
      // br_stamp.
      id = ViewIds.br_stamp;
      Barrier brStamp = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (brStamp == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException only after the barrier was found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.iv_stamp;
      ImageView ivStamp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = ViewIds.tv_city;
      TextView tvCity = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = ViewIds.tv_country;
      TextView tvCountry = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = ViewIds.tv_postal_code;
      TextView tvPostalCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = ViewIds.tv_recipient_name;
      TextView tvRecipientName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = ViewIds.tv_street_address;
      TextView tvStreetAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      // Both extra street line views are required; an absent tv_street_line2 or tv_street_line3 id
      // fails the whole binding.
      id = ViewIds.tv_street_line2;
      TextView tvStreetLine2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStreetLine2 == null) {
        break missingId;
      }

      id = ViewIds.tv_street_line3;
      TextView tvStreetLine3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStreetLine3 == null) {
        break missingId;
      }

      return new DeliveryAddressBinding2(constraintLayout, brStamp, constraintLayout,
          ivStamp, tvCity, tvCountry, tvPostalCode, tvRecipientName, tvStreetAddress, tvStreetLine2,
          tvStreetLine3);
    }
    // id holds the last value assigned before the failing lookup, for example tv_country when the
    // city was found but the country was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
