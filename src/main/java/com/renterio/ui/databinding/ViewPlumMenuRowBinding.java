/*
 * Inflates the menu-row layout straight into a parent that the caller supplies, then collects
 * fifteen views from that parent's view tree into public final fields. inflate attaches the layout
 * to the parent and passes the parent to bind. bind looks each id up in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. On success the
 * private constructor stores the parent as the root, alongside every view it found. The fields are
 * final, so a binding keeps the view references found at bind time.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renterio.ui.R;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class ViewPlumMenuRowBinding implements ViewBinding {
  /**
   * Holds the view that bind received. Through inflate this is the caller's parent ViewGroup, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EmojiTextView etvMenuTitle;

  @NonNull
  public final EmojiTextView etvRightMenuEditTitle;

  @NonNull
  public final FrameLayout flRightMenuIcon;

  /**
   * This is a ConstraintLayout Group: changing its visibility also changes the visibility of each
   * view it references, so one call can show or hide several views.
   */
  @NonNull
  public final Group groupRightElements;

  @NonNull
  public final ImageView ivExpander;

  @NonNull
  public final ImageView ivRightMenuIcon;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llMenuTitle;

  @NonNull
  public final PlumEmojiImageView peiMenuIcon;

  @NonNull
  public final MaterialRadioButton rbMenu;

  @NonNull
  public final SwitchMaterial switchButton;

  @NonNull
  public final TextView tvMenuHypertitle;

  @NonNull
  public final TextView tvMenuSubtitle;

  @NonNull
  public final View viewItemDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewPlumMenuRowBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull EmojiTextView etvMenuTitle, @NonNull EmojiTextView etvRightMenuEditTitle,
      @NonNull FrameLayout flRightMenuIcon, @NonNull Group groupRightElements,
      @NonNull ImageView ivExpander, @NonNull ImageView ivRightMenuIcon, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llMenuTitle, @NonNull PlumEmojiImageView peiMenuIcon,
      @NonNull MaterialRadioButton rbMenu, @NonNull SwitchMaterial switchButton,
      @NonNull TextView tvMenuHypertitle, @NonNull TextView tvMenuSubtitle,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etvMenuTitle = etvMenuTitle;
    this.etvRightMenuEditTitle = etvRightMenuEditTitle;
    this.flRightMenuIcon = flRightMenuIcon;
    this.groupRightElements = groupRightElements;
    this.ivExpander = ivExpander;
    this.ivRightMenuIcon = ivRightMenuIcon;
    this.ivThumb = ivThumb;
    this.llMenuTitle = llMenuTitle;
    this.peiMenuIcon = peiMenuIcon;
    this.rbMenu = rbMenu;
    this.switchButton = switchButton;
    this.tvMenuHypertitle = tvMenuHypertitle;
    this.tvMenuSubtitle = tvMenuSubtitle;
    this.viewItemDivider = viewItemDivider;
  }

  /**
   * Returns the view that was handed to bind. Through inflate this is the caller's container, so
   * the binding's root and that container are the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument LayoutInflater.inflate attaches the layout to any
   * root it is given. bind then searches the whole parent, so these ids must be unique under the
   * parent or a lookup can return some other view.
   */
  @NonNull
  public static ViewPlumMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_menu_row, parent);
    return bind(parent);
  }

  /**
   * Accepts any view, so it can also bind a tree inflated elsewhere. rootView becomes the
   * binding's root as given. If an id resolves to a view of another class, the implicit cast on
   * assignment throws ClassCastException.
   */
  @NonNull
  public static ViewPlumMenuRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves the block with id still set to the missing view and skips the
    // constructor. Because the checks run in order, only the first missing id is reported.
    // Example: if barrier and etv_menu_title resolve but etv_right_menu_edit_title does not, id is
    // R.id.etv_right_menu_edit_title when the block exits, and the remaining twelve lookups never
    // run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etv_menu_title;
      EmojiTextView etvMenuTitle = rootView.findViewById(id);
      if (etvMenuTitle == null) {
        break missingId;
      }

      id = R.id.etv_right_menu_edit_title;
      EmojiTextView etvRightMenuEditTitle = rootView.findViewById(id);
      if (etvRightMenuEditTitle == null) {
        break missingId;
      }

      id = R.id.fl_right_menu_icon;
      FrameLayout flRightMenuIcon = rootView.findViewById(id);
      if (flRightMenuIcon == null) {
        break missingId;
      }

      id = R.id.group_right_elements;
      Group groupRightElements = rootView.findViewById(id);
      if (groupRightElements == null) {
        break missingId;
      }

      id = R.id.iv_expander;
      ImageView ivExpander = rootView.findViewById(id);
      if (ivExpander == null) {
        break missingId;
      }

      id = R.id.iv_right_menu_icon;
      ImageView ivRightMenuIcon = rootView.findViewById(id);
      if (ivRightMenuIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_menu_title;
      LinearLayout llMenuTitle = rootView.findViewById(id);
      if (llMenuTitle == null) {
        break missingId;
      }

      id = R.id.pei_menu_icon;
      PlumEmojiImageView peiMenuIcon = rootView.findViewById(id);
      if (peiMenuIcon == null) {
        break missingId;
      }

      id = R.id.rb_menu;
      MaterialRadioButton rbMenu = rootView.findViewById(id);
      if (rbMenu == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchMaterial switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_menu_hypertitle;
      TextView tvMenuHypertitle = rootView.findViewById(id);
      if (tvMenuHypertitle == null) {
        break missingId;
      }

      id = R.id.tv_menu_subtitle;
      TextView tvMenuSubtitle = rootView.findViewById(id);
      if (tvMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every field satisfies its
      // NonNull annotation.
      return new ViewPlumMenuRowBinding(rootView, barrier, etvMenuTitle,
          etvRightMenuEditTitle, flRightMenuIcon, groupRightElements, ivExpander, ivRightMenuIcon,
          ivThumb, llMenuTitle, peiMenuIcon, rbMenu, switchButton, tvMenuHypertitle, tvMenuSubtitle,
          viewItemDivider);
    }
    // Converts the integer id into its resource name in package:type/entry form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
