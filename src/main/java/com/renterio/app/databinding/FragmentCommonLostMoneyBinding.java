/*
 * Collects typed references to all the views of the common lost money layout so a fragment can
 * read and change them directly. Either inflate overload builds the layout, attaches it to a
 * parent only on request, and passes the root to bind. bind checks each required id in field
 * order, from the title container through to the second divider, and gives up at the first absent
 * view. Its private constructor stores the twenty-four found views and the root in final fields,
 * so every reference a caller gets is non-null. getRoot returns the top ConstraintLayout for use
 * as the fragment's view.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Instances come only from bind, since the constructor is private and both inflate paths end in
 * bind.
 */
public final class FragmentCommonLostMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to ConstraintLayout,
   * so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and looked up by its own id; it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout cntCommonLostMoneyTitle;

  @NonNull
  public final ImageView ivCommonLostMoneyLogo;

  /**
   * Each public field is final and set once from a successful lookup in bind, so it needs no null
   * check at its point of use.
   */
  @NonNull
  public final PlumMaterialButton mbFindOutMore;

  @NonNull
  public final NestedScrollView nsvCommon;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCommonLostMoneyS1Subtitle;

  @NonNull
  public final TextView tvCommonLostMoneyS1Title;

  @NonNull
  public final TextView tvCommonLostMoneyS2Subtitle;

  @NonNull
  public final TextView tvCommonLostMoneyS2Title;

  @NonNull
  public final TextView tvCommonLostMoneyS3Subtitle;

  @NonNull
  public final TextView tvCommonLostMoneyS3Title;

  @NonNull
  public final TextView tvNewAmount;

  @NonNull
  public final TextView tvNewAmountSubtitle;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvNewSubtitle;

  @NonNull
  public final TextView tvOldAmount;

  @NonNull
  public final TextView tvOldAmountSubtitle;

  @NonNull
  public final TextView tvOldName;

  @NonNull
  public final TextView tvOldSubtitle;

  @NonNull
  public final TextView tvSaveAmount;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final View viewItemDivider2;

  /**
   * Only copies its arguments; every non-null guarantee rests on the checks bind makes before it
   * calls this.
   */
  private FragmentCommonLostMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntCommonLostMoneyTitle, @NonNull ImageView ivCommonLostMoneyLogo,
      @NonNull PlumMaterialButton mbFindOutMore, @NonNull NestedScrollView nsvCommon,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvCommonLostMoneyS1Subtitle,
      @NonNull TextView tvCommonLostMoneyS1Title, @NonNull TextView tvCommonLostMoneyS2Subtitle,
      @NonNull TextView tvCommonLostMoneyS2Title, @NonNull TextView tvCommonLostMoneyS3Subtitle,
      @NonNull TextView tvCommonLostMoneyS3Title, @NonNull TextView tvNewAmount,
      @NonNull TextView tvNewAmountSubtitle, @NonNull TextView tvNewName,
      @NonNull TextView tvNewSubtitle, @NonNull TextView tvOldAmount,
      @NonNull TextView tvOldAmountSubtitle, @NonNull TextView tvOldName,
      @NonNull TextView tvOldSubtitle, @NonNull TextView tvSaveAmount,
      @NonNull TextView tvSaveTitle, @NonNull TextView tvSource, @NonNull View viewItemDivider,
      @NonNull View viewItemDivider2) {
    this.rootView = rootView;
    this.cntCommonLostMoneyTitle = cntCommonLostMoneyTitle;
    this.ivCommonLostMoneyLogo = ivCommonLostMoneyLogo;
    this.mbFindOutMore = mbFindOutMore;
    this.nsvCommon = nsvCommon;
    this.toolbar = toolbar;
    this.tvCommonLostMoneyS1Subtitle = tvCommonLostMoneyS1Subtitle;
    this.tvCommonLostMoneyS1Title = tvCommonLostMoneyS1Title;
    this.tvCommonLostMoneyS2Subtitle = tvCommonLostMoneyS2Subtitle;
    this.tvCommonLostMoneyS2Title = tvCommonLostMoneyS2Title;
    this.tvCommonLostMoneyS3Subtitle = tvCommonLostMoneyS3Subtitle;
    this.tvCommonLostMoneyS3Title = tvCommonLostMoneyS3Title;
    this.tvNewAmount = tvNewAmount;
    this.tvNewAmountSubtitle = tvNewAmountSubtitle;
    this.tvNewName = tvNewName;
    this.tvNewSubtitle = tvNewSubtitle;
    this.tvOldAmount = tvOldAmount;
    this.tvOldAmountSubtitle = tvOldAmountSubtitle;
    this.tvOldName = tvOldName;
    this.tvOldSubtitle = tvOldSubtitle;
    this.tvSaveAmount = tvSaveAmount;
    this.tvSaveTitle = tvSaveTitle;
    this.tvSource = tvSource;
    this.viewItemDivider = viewItemDivider;
    this.viewItemDivider2 = viewItemDivider2;
  }

  /**
   * Returns the view bind received, so callers work with the same tree the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the inflater cannot create layout params for the root; whoever adds the
   * view to a container must supply them.
   */
  @NonNull
  public static FragmentCommonLostMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false yields layout params matched to that parent while
   * leaving the view detached, as a fragment needs.
   */
  @NonNull
  public static FragmentCommonLostMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching, when asked for, is done by
    // addView below, so root here is always the inflated layout.
    View root = inflater.inflate(R.layout.fragment_common_lost_money, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose subtree holds all of the ids below and whose root is a
   * ConstraintLayout, not only on views from inflate.
   */
  @NonNull
  public static FragmentCommonLostMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Because id is updated before each search, a break leaves it pointing at the missing view;
    // for example, without tv_new_name, thirteen earlier lookups pass and the message names
    // tv_new_name.
    missingId: {
      id = R.id.cnt_common_lost_money_title;
      // The search covers rootView and every descendant, so the nesting depth of a view inside the
      // layout does not matter.
      ConstraintLayout cntCommonLostMoneyTitle = rootView.findViewById(id);
      if (cntCommonLostMoneyTitle == null) {
        break missingId;
      }

      id = R.id.iv_common_lost_money_logo;
      ImageView ivCommonLostMoneyLogo = rootView.findViewById(id);
      if (ivCommonLostMoneyLogo == null) {
        break missingId;
      }

      id = R.id.mb_find_out_more;
      PlumMaterialButton mbFindOutMore = rootView.findViewById(id);
      if (mbFindOutMore == null) {
        break missingId;
      }

      id = R.id.nsv_common;
      NestedScrollView nsvCommon = rootView.findViewById(id);
      if (nsvCommon == null) {
        break missingId;
      }

      // Limited to rootView's subtree, so a toolbar with the same id in another layout is never
      // picked up.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_s1_subtitle;
      TextView tvCommonLostMoneyS1Subtitle = rootView.findViewById(id);
      if (tvCommonLostMoneyS1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_s1_title;
      TextView tvCommonLostMoneyS1Title = rootView.findViewById(id);
      if (tvCommonLostMoneyS1Title == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_s2_subtitle;
      TextView tvCommonLostMoneyS2Subtitle = rootView.findViewById(id);
      if (tvCommonLostMoneyS2Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_s2_title;
      TextView tvCommonLostMoneyS2Title = rootView.findViewById(id);
      if (tvCommonLostMoneyS2Title == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_s3_subtitle;
      TextView tvCommonLostMoneyS3Subtitle = rootView.findViewById(id);
      if (tvCommonLostMoneyS3Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_s3_title;
      TextView tvCommonLostMoneyS3Title = rootView.findViewById(id);
      if (tvCommonLostMoneyS3Title == null) {
        break missingId;
      }

      id = R.id.tv_new_amount;
      TextView tvNewAmount = rootView.findViewById(id);
      if (tvNewAmount == null) {
        break missingId;
      }

      id = R.id.tv_new_amount_subtitle;
      TextView tvNewAmountSubtitle = rootView.findViewById(id);
      if (tvNewAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_new_name;
      TextView tvNewName = rootView.findViewById(id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tv_new_subtitle;
      TextView tvNewSubtitle = rootView.findViewById(id);
      if (tvNewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_old_amount;
      TextView tvOldAmount = rootView.findViewById(id);
      if (tvOldAmount == null) {
        break missingId;
      }

      id = R.id.tv_old_amount_subtitle;
      TextView tvOldAmountSubtitle = rootView.findViewById(id);
      if (tvOldAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_old_name;
      TextView tvOldName = rootView.findViewById(id);
      if (tvOldName == null) {
        break missingId;
      }

      id = R.id.tv_old_subtitle;
      TextView tvOldSubtitle = rootView.findViewById(id);
      if (tvOldSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_save_amount;
      TextView tvSaveAmount = rootView.findViewById(id);
      if (tvSaveAmount == null) {
        break missingId;
      }

      id = R.id.tv_save_title;
      TextView tvSaveTitle = rootView.findViewById(id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      id = R.id.view_item_divider2;
      View viewItemDivider2 = rootView.findViewById(id);
      if (viewItemDivider2 == null) {
        break missingId;
      }

      // Only reached when all twenty-four lookups succeed; a root of the wrong type fails at this
      // cast with a ClassCastException.
      return new FragmentCommonLostMoneyBinding((ConstraintLayout) rootView, cntCommonLostMoneyTitle,
          ivCommonLostMoneyLogo, mbFindOutMore, nsvCommon, toolbar, tvCommonLostMoneyS1Subtitle,
          tvCommonLostMoneyS1Title, tvCommonLostMoneyS2Subtitle, tvCommonLostMoneyS2Title,
          tvCommonLostMoneyS3Subtitle, tvCommonLostMoneyS3Title, tvNewAmount, tvNewAmountSubtitle,
          tvNewName, tvNewSubtitle, tvOldAmount, tvOldAmountSubtitle, tvOldName, tvOldSubtitle,
          tvSaveAmount, tvSaveTitle, tvSource, viewItemDivider, viewItemDivider2);
    }
    // Converts the numeric id into its package:type/name string; getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported here at bind time, with a readable name, and bind never hands
    // back a partial binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
