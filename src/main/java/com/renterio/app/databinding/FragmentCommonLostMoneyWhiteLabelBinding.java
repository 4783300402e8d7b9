/*
 * Binds the fragment_common_lost_money_white_label layout to typed fields, so callers can reach
 * each child view without looking it up again. A caller either passes an already inflated root to
 * bind, or calls one of the inflate overloads, which inflate the layout and then hand the result
 * to bind. bind finds every child by id under the root, casts each one to its declared type and
 * passes them all to the private constructor. If any id is absent, bind throws rather than return
 * a partly filled object. An instance holds only these final references, and getRoot returns the
 * top-level ConstraintLayout.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCommonLostMoneyWhiteLabelBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires. It is
   * the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntCommonLostMoneyTitle;

  @NonNull
  public final FrameLayout flButtonContainer;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group gHighlights;

  @NonNull
  public final ImageView ivCommonLostMoneyWhiteLabelLogo;

  @NonNull
  public final PlumMaterialButton mbTakeALook;

  @NonNull
  public final NestedScrollView nsvCommon;

  @NonNull
  public final RecyclerView rvHighlights;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCommonLostMoneyDescription;

  @NonNull
  public final TextView tvCommonLostMoneyDisclaimer;

  @NonNull
  public final TextView tvCommonLostMoneyS1Title;

  /**
   * A plain View with no cast in bind, so any view class under view_item_divider_1 satisfies it.
   */
  @NonNull
  public final View viewItemDivider1;

  @NonNull
  public final View viewItemDivider2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The final fields are never reassigned afterwards.
   */
  private FragmentCommonLostMoneyWhiteLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntCommonLostMoneyTitle, @NonNull FrameLayout flButtonContainer,
      @NonNull Group gHighlights, @NonNull ImageView ivCommonLostMoneyWhiteLabelLogo,
      @NonNull PlumMaterialButton mbTakeALook, @NonNull NestedScrollView nsvCommon,
      @NonNull RecyclerView rvHighlights, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvCommonLostMoneyDescription, @NonNull TextView tvCommonLostMoneyDisclaimer,
      @NonNull TextView tvCommonLostMoneyS1Title, @NonNull View viewItemDivider1,
      @NonNull View viewItemDivider2) {
    this.rootView = rootView;
    this.cntCommonLostMoneyTitle = cntCommonLostMoneyTitle;
    this.flButtonContainer = flButtonContainer;
    this.gHighlights = gHighlights;
    this.ivCommonLostMoneyWhiteLabelLogo = ivCommonLostMoneyWhiteLabelLogo;
    this.mbTakeALook = mbTakeALook;
    this.nsvCommon = nsvCommon;
    this.rvHighlights = rvHighlights;
    this.toolbar = toolbar;
    this.tvCommonLostMoneyDescription = tvCommonLostMoneyDescription;
    this.tvCommonLostMoneyDisclaimer = tvCommonLostMoneyDisclaimer;
    this.tvCommonLostMoneyS1Title = tvCommonLostMoneyS1Title;
    this.viewItemDivider1 = viewItemDivider1;
    this.viewItemDivider2 = viewItemDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonLostMoneyWhiteLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonLostMoneyWhiteLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent only supplies layout params here.
    // Attaching happens separately below, so the view handed to bind is the layout's own top view
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_common_lost_money_white_label, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      // Callers must supply a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonLostMoneyWhiteLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    // Worked case: if fl_button_container is the first id absent, the lookup for
    // cnt_common_lost_money_title succeeds, the second lookup breaks, and the message below names
    // fl_button_container.
    missingId: {
      id = R.id.cnt_common_lost_money_title;
      // findViewById searches the root and its descendants. If a view exists under this id but is
      // another class, the cast throws a ClassCastException before the null check is reached.
      ConstraintLayout cntCommonLostMoneyTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cntCommonLostMoneyTitle == null) {
        break missingId;
      }

      id = R.id.fl_button_container;
      FrameLayout flButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.g_highlights;
      Group gHighlights = (Group) rootView.findViewById(id);
      if (gHighlights == null) {
        break missingId;
      }

      id = R.id.iv_common_lost_money_white_label_logo;
      ImageView ivCommonLostMoneyWhiteLabelLogo = (ImageView) rootView.findViewById(id);
      if (ivCommonLostMoneyWhiteLabelLogo == null) {
        break missingId;
      }

      id = R.id.mb_take_a_look;
      PlumMaterialButton mbTakeALook = (PlumMaterialButton) rootView.findViewById(id);
      if (mbTakeALook == null) {
        break missingId;
      }

      id = R.id.nsv_common;
      NestedScrollView nsvCommon = (NestedScrollView) rootView.findViewById(id);
      if (nsvCommon == null) {
        break missingId;
      }

      id = R.id.rv_highlights;
      RecyclerView rvHighlights = (RecyclerView) rootView.findViewById(id);
      if (rvHighlights == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_description;
      TextView tvCommonLostMoneyDescription = (TextView) rootView.findViewById(id);
      if (tvCommonLostMoneyDescription == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_disclaimer;
      TextView tvCommonLostMoneyDisclaimer = (TextView) rootView.findViewById(id);
      if (tvCommonLostMoneyDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_s1_title;
      TextView tvCommonLostMoneyS1Title = (TextView) rootView.findViewById(id);
      if (tvCommonLostMoneyS1Title == null) {
        break missingId;
      }

      id = R.id.view_item_divider_1;
      View viewItemDivider1 = rootView.findViewById(id);
      if (viewItemDivider1 == null) {
        break missingId;
      }

      id = R.id.view_item_divider_2;
      View viewItemDivider2 = rootView.findViewById(id);
      if (viewItemDivider2 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. Binding a view whose top element is another
      // class therefore throws a ClassCastException here, after every child lookup has succeeded.
      return new FragmentCommonLostMoneyWhiteLabelBinding((ConstraintLayout) rootView,
          cntCommonLostMoneyTitle, flButtonContainer, gHighlights, ivCommonLostMoneyWhiteLabelLogo,
          mbTakeALook, nsvCommon, rvHighlights, toolbar, tvCommonLostMoneyDescription,
          tvCommonLostMoneyDisclaimer, tvCommonLostMoneyS1Title, viewItemDivider1, viewItemDivider2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/fl_button_container rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause. It signals a layout
    // that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
