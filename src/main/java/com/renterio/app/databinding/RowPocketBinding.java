/*
 * Wraps the row_pocket layout, whose root is a single PlumPocketCardView, so ppcvPocketCard and
 * getRoot return the same object. inflate creates the card and bind validates and casts it, with
 * no child lookups.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumPocketCardView;

import java.util.Objects;

public final class RowPocketBinding implements ViewBinding {
  @NonNull
  private final PlumPocketCardView rootView;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  private RowPocketBinding(@NonNull PlumPocketCardView rootView,
      @NonNull PlumPocketCardView ppcvPocketCard) {
    this.rootView = rootView;
    this.ppcvPocketCard = ppcvPocketCard;
  }

  @Override
  @NonNull
  public PlumPocketCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPocketBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a PlumPocketCardView, or ClassCastException is thrown.
    PlumPocketCardView ppcvPocketCard = (PlumPocketCardView) rootView;

    return new RowPocketBinding((PlumPocketCardView) rootView, ppcvPocketCard);
  }
}
