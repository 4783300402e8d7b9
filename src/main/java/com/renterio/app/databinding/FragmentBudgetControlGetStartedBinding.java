/*
 * Binds the get-started layout: an emoji-capable title, a subtitle, two numbered image and text
 * highlights, a get-started button and a toolbar. bind checks the eight ids in a fixed order,
 * casting each to its widget class. It returns a binding only when none is missing. The first
 * missing id stops the search and is reported by name in a NullPointerException. Both inflate
 * overloads inflate the layout detached and pass its root through bind.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with etv_title must be an EmojiTextView or a subclass. A plain TextView makes the
   * cast in bind throw ClassCastException.
   */
  @NonNull
  public final EmojiTextView etvTitle;

  /**
   * The four numbered highlight fields each come from their own id. The digit in the id ties a
   * field to its view, so renumbering ids in the layout moves views between fields.
   */
  @NonNull
  public final ImageView ivHighlight1;

  @NonNull
  public final ImageView ivHighlight2;

  @NonNull
  public final PlumMaterialButton pmbGetStarted;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvHighlight1;

  @NonNull
  public final TextView tvHighlight2;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentBudgetControlGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvTitle, @NonNull ImageView ivHighlight1,
      @NonNull ImageView ivHighlight2, @NonNull PlumMaterialButton pmbGetStarted,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvHighlight1, @NonNull TextView tvHighlight2,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.etvTitle = etvTitle;
    this.ivHighlight1 = ivHighlight1;
    this.ivHighlight2 = ivHighlight2;
    this.pmbGetStarted = pmbGetStarted;
    this.toolbar = toolbar;
    this.tvHighlight1 = tvHighlight1;
    this.tvHighlight2 = tvHighlight2;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attaching nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_budget_control_get_started, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlGetStartedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so whichever lookup breaks leaves its own id behind for the
    // error message.
    missingId: {
      id = R.id.etv_title;
      // findViewById searches the root and its descendants. A wrong view class surfaces here as
      // ClassCastException, not as a missing id.
      EmojiTextView etvTitle = (EmojiTextView) rootView.findViewById(id);
      if (etvTitle == null) {
        break missingId;
      }

      id = R.id.iv_highlight_1;
      ImageView ivHighlight1 = (ImageView) rootView.findViewById(id);
      if (ivHighlight1 == null) {
        break missingId;
      }

      id = R.id.iv_highlight_2;
      ImageView ivHighlight2 = (ImageView) rootView.findViewById(id);
      if (ivHighlight2 == null) {
        break missingId;
      }

      id = R.id.pmb_get_started;
      PlumMaterialButton pmbGetStarted = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbGetStarted == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_highlight_1;
      TextView tvHighlight1 = (TextView) rootView.findViewById(id);
      if (tvHighlight1 == null) {
        break missingId;
      }

      id = R.id.tv_highlight_2;
      TextView tvHighlight2 = (TextView) rootView.findViewById(id);
      if (tvHighlight2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views.
      return new FragmentBudgetControlGetStartedBinding((ConstraintLayout) rootView, etvTitle,
          ivHighlight1, ivHighlight2, pmbGetStarted, toolbar, tvHighlight1, tvHighlight2,
          tvSubtitle);
    }
    // For example, if tv_highlight_2 is missing, the first six lookups succeed and the seventh
    // breaks out. The message then ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
