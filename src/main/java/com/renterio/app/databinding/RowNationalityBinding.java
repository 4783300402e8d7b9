/*
 * Binds one row_nationality row: the root ConstraintLayout, an EmojiTextView, a name TextView and
 * a plain divider View. inflate creates the row and passes it to bind, which resolves the three
 * child ids in turn. bind then either builds the binding or throws NullPointerException naming the
 * first id it could not resolve.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowNationalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView; bind takes both from the root.
   */
  @NonNull
  public final ConstraintLayout cntNationality;

  @NonNull
  public final EmojiTextView ejFlag;

  @NonNull
  public final TextView tvNationalityName;

  /**
   * Typed only as View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View viewItemDivider;

  private RowNationalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntNationality, @NonNull EmojiTextView ejFlag,
      @NonNull TextView tvNationalityName, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.cntNationality = cntNationality;
    this.ejFlag = ejFlag;
    this.tvNationalityName = tvNationalityName;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.row_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNationalityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it needs no id check. A root of
      // another type throws ClassCastException here, before any lookup.
      ConstraintLayout cntNationality = (ConstraintLayout) rootView;

      id = R.id.ej_flag;
      EmojiTextView ejFlag = (EmojiTextView) rootView.findViewById(id);
      if (ejFlag == null) {
        break missingId;
      }

      id = R.id.tv_nationality_name;
      TextView tvNationalityName = (TextView) rootView.findViewById(id);
      if (tvNationalityName == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      // No cast is needed, since findViewById already returns View.
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new RowNationalityBinding((ConstraintLayout) rootView, cntNationality, ejFlag,
          tvNationalityName, viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id in the order ej_flag, tv_nationality_name, viewItemDivider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
