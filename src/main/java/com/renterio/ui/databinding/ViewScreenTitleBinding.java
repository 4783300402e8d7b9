/*
 * Binds the screen title layout's views, among them a FrameLayout container, two styled buttons, a
 * Guideline and a divider, to typed fields. inflate attaches the layout into a non-null parent and
 * binds from that parent. bind checks eight ids in a fixed order and throws with the resource name
 * of the first one it cannot find. Callers get a binding only when every view is present, so the
 * public fields need no null checks.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class ViewScreenTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvScreenSubtitle;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a FrameLayout, not a button; the cast in bind requires the view under
   * mb_screen_button to be one.
   */
  @NonNull
  public final FrameLayout mbScreenButton;

  @NonNull
  public final PlumMaterialButton mbScreenButtonNormal;

  @NonNull
  public final PlumMaterialButton mbScreenButtonOutlined;

  @NonNull
  public final PlumEmojiImageView peiMenuIcon;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final View viewItemDivider;

  private ViewScreenTitleBinding(@NonNull View rootView, @NonNull EmojiTextView etvScreenSubtitle,
      @NonNull Guideline guideline, @NonNull FrameLayout mbScreenButton,
      @NonNull PlumMaterialButton mbScreenButtonNormal,
      @NonNull PlumMaterialButton mbScreenButtonOutlined, @NonNull PlumEmojiImageView peiMenuIcon,
      @NonNull TextView tvScreenTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.etvScreenSubtitle = etvScreenSubtitle;
    this.guideline = guideline;
    this.mbScreenButton = mbScreenButton;
    this.mbScreenButtonNormal = mbScreenButtonNormal;
    this.mbScreenButtonOutlined = mbScreenButtonOutlined;
    this.peiMenuIcon = peiMenuIcon;
    this.tvScreenTitle = tvScreenTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_screen_title, parent);
    // The returned binding's root is parent itself, which may hold other children besides this
    // layout's views.
    return bind(parent);
  }

  @NonNull
  public static ViewScreenTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etv_screen_subtitle;
      EmojiTextView etvScreenSubtitle = (EmojiTextView) rootView.findViewById(id);
      if (etvScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // mb_screen_button, mb_screen_button_normal and mb_screen_button_outlined are distinct ids
      // and each is required. findViewById searches the whole subtree of rootView, so the buttons
      // can sit inside the container.
      id = R.id.mb_screen_button;
      FrameLayout mbScreenButton = (FrameLayout) rootView.findViewById(id);
      if (mbScreenButton == null) {
        break missingId;
      }

      id = R.id.mb_screen_button_normal;
      PlumMaterialButton mbScreenButtonNormal = (PlumMaterialButton) rootView.findViewById(id);
      if (mbScreenButtonNormal == null) {
        break missingId;
      }

      id = R.id.mb_screen_button_outlined;
      PlumMaterialButton mbScreenButtonOutlined = (PlumMaterialButton) rootView.findViewById(id);
      if (mbScreenButtonOutlined == null) {
        break missingId;
      }

      // pei_menu_icon also appears in the year-month binding. findViewById searches only under
      // rootView, so the same id in another layout does not clash, but two copies under one root
      // yield whichever the search meets first.
      id = R.id.pei_menu_icon;
      PlumEmojiImageView peiMenuIcon = (PlumEmojiImageView) rootView.findViewById(id);
      if (peiMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = (TextView) rootView.findViewById(id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new ViewScreenTitleBinding(rootView, etvScreenSubtitle, guideline, mbScreenButton,
          mbScreenButtonNormal, mbScreenButtonOutlined, peiMenuIcon, tvScreenTitle, viewItemDivider);
    }
    // With no views present at all, the message names etv_screen_subtitle, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
