/*
 * Gives typed access to the six child views of the fragment_linked_account_template layout and its
 * ConstraintLayout root. Both inflate overloads inflate that layout and then call bind, and bind
 * also accepts a root inflated elsewhere. bind looks up the views by ID in a fixed order, throws a
 * NullPointerException naming the first one missing, and otherwise hands them to the private
 * constructor.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAlertView;

/**
 * Instances come only from bind; the fields are final and keep pointing at the views found then.
 */
public final class FragmentLinkedAccountTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvSubtitle;

  @NonNull
  public final NestedScrollView nsvLinkedAccountType;

  @NonNull
  public final PlumAlertView pevNotification;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; null checks are left to bind, which is the only caller.
   */
  private FragmentLinkedAccountTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvSubtitle, @NonNull NestedScrollView nsvLinkedAccountType,
      @NonNull PlumAlertView pevNotification, @NonNull PlumMaterialButton pmbContinue,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etvSubtitle = etvSubtitle;
    this.nsvLinkedAccountType = nsvLinkedAccountType;
    this.pevNotification = pevNotification;
    this.pmbContinue = pmbContinue;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedAccountTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies LayoutParams, because attachToRoot is passed as false.
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLinkedAccountTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linked_account_template, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child still leaves the root inside parent when
      // bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedAccountTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Every null result breaks out of this block and skips the return, leaving id set to the ID
    // that failed, which is then reported below.
    missingId: {
      // The order of these lookups decides which view is named when several are absent;
      // etv_subtitle is checked first.
      id = R.id.etv_subtitle;
      EmojiTextView etvSubtitle = rootView.findViewById(id);
      if (etvSubtitle == null) {
        break missingId;
      }

      id = R.id.nsv_linked_account_type;
      NestedScrollView nsvLinkedAccountType = rootView.findViewById(id);
      if (nsvLinkedAccountType == null) {
        break missingId;
      }

      id = R.id.pev_notification;
      PlumAlertView pevNotification = rootView.findViewById(id);
      if (pevNotification == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // here with a ClassCastException.
      return new FragmentLinkedAccountTemplateBinding((ConstraintLayout) rootView, etvSubtitle,
          nsvLinkedAccountType, pevNotification, pmbContinue, toolbar, tvTitle);
    }
    // For example, if pmb_continue is absent, the message ends in its resource name of the form
    // package:id/pmb_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
