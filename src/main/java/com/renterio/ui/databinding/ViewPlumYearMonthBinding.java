/*
 * Gives typed access to the year-and-month menu layout, including a constraint Barrier and a plain
 * divider View alongside its text, icon and container views. inflate puts the layout into a
 * required parent and binds from that parent; bind works on any view tree that holds every id.
 * Lookups run in field order, and the first absent id ends the search with an exception carrying
 * its resource name.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class ViewPlumYearMonthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout llMenuTitle;

  @NonNull
  public final LinearLayout llYearMonthContainer;

  @NonNull
  public final PlumEmojiImageView peiMenuIcon;

  @NonNull
  public final TextView tvMenuHypertitle;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvYearTitle;

  @NonNull
  public final View viewItemDivider;

  /**
   * Private, and its only caller is bind, which passes views already checked as non-null, so every
   * public field is non-null.
   */
  private ViewPlumYearMonthBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout llMenuTitle, @NonNull LinearLayout llYearMonthContainer,
      @NonNull PlumEmojiImageView peiMenuIcon, @NonNull TextView tvMenuHypertitle,
      @NonNull TextView tvMonthTitle, @NonNull TextView tvYearTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.llMenuTitle = llMenuTitle;
    this.llYearMonthContainer = llYearMonthContainer;
    this.peiMenuIcon = peiMenuIcon;
    this.tvMenuHypertitle = tvMenuHypertitle;
    this.tvMonthTitle = tvMonthTitle;
    this.tvYearTitle = tvYearTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the inflated views are attached to it and bind uses it as
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_year_month, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumYearMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Barrier is a view in the tree like the others, so it is found and required the same way;
      // removing it from the layout makes the bind fail.
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ll_menu_title;
      LinearLayout llMenuTitle = (LinearLayout) rootView.findViewById(id);
      if (llMenuTitle == null) {
        break missingId;
      }

      id = R.id.ll_year_month_container;
      LinearLayout llYearMonthContainer = (LinearLayout) rootView.findViewById(id);
      if (llYearMonthContainer == null) {
        break missingId;
      }

      id = R.id.pei_menu_icon;
      PlumEmojiImageView peiMenuIcon = (PlumEmojiImageView) rootView.findViewById(id);
      if (peiMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_hypertitle;
      TextView tvMenuHypertitle = (TextView) rootView.findViewById(id);
      if (tvMenuHypertitle == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = (TextView) rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_title;
      TextView tvYearTitle = (TextView) rootView.findViewById(id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // No cast is needed here because the field's type is View, so any view carrying
      // view_item_divider is accepted.
      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new ViewPlumYearMonthBinding(rootView, barrier, llMenuTitle, llYearMonthContainer,
          peiMenuIcon, tvMenuHypertitle, tvMonthTitle, tvYearTitle, viewItemDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. For example, if ll_menu_title is missing while barrier exists, the message ends
    // with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
