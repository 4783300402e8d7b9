/*
 * Gives typed access to a country row with a LinearLayout root and one EmojiTextView found by id.
 * Both inflate overloads end in bind, which returns the binding only when that text view is
 * present under the root. Otherwise it throws with the view's resource name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView etvCountryName;

  private RowCountryBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView etvCountryName) {
    this.rootView = rootView;
    this.etvCountryName = etvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the row joins the parent only via the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.etv_country_name;
      // findViewById checks the root and its descendants, so the name view may be nested at any
      // depth.
      EmojiTextView etvCountryName = rootView.findViewById(id);
      if (etvCountryName == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new RowCountryBinding((LinearLayout) rootView, etvCountryName);
    }
    // The single id is turned into its "package:type/entry" resource name so the message
    // identifies etv_country_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
