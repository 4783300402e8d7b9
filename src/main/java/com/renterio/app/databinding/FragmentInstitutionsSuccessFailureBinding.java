/*
 * Binds the views of fragment_institutions_success_failure, whose root is a ConstraintLayout, to
 * typed fields. inflate creates the tree and passes it to bind. bind checks the ten required ids
 * one after another and throws at the first absent one; otherwise it builds the binding through
 * the private constructor. Each instance holds only final references, so it stays fixed to the
 * tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentInstitutionsSuccessFailureBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvEmoji;

  @NonNull
  public final Group groupTimer;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivEmojiBackground;

  @NonNull
  public final ImageView ivSuccessFailure;

  /**
   * pb_timer is bound as a CircularProgressIndicator here. If the inflated view under that id is
   * of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator pbTimer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvStatusSubtitle;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTimerValue;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentInstitutionsSuccessFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvEmoji, @NonNull Group groupTimer, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivEmojiBackground, @NonNull ImageView ivSuccessFailure,
      @NonNull CircularProgressIndicator pbTimer, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvStatusSubtitle, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvTimerValue) {
    this.rootView = rootView;
    this.etvEmoji = etvEmoji;
    this.groupTimer = groupTimer;
    this.ivBankLogo = ivBankLogo;
    this.ivEmojiBackground = ivEmojiBackground;
    this.ivSuccessFailure = ivSuccessFailure;
    this.pbTimer = pbTimer;
    this.toolbar = toolbar;
    this.tvStatusSubtitle = tvStatusSubtitle;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTimerValue = tvTimerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentInstitutionsSuccessFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it;
   * otherwise a NullPointerException follows.
   */
  @NonNull
  public static FragmentInstitutionsSuccessFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false for attachToRoot lets the inflater derive layout params from parent
    // and return the layout's own root.
    View root = inflater.inflate(R.layout.fragment_institutions_success_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself and searches every descendant, so the ids may sit at
   * any depth. The root is cast to ConstraintLayout only at construction, so a root of another
   * type fails only after all ten lookups succeed.
   */
  @NonNull
  public static FragmentInstitutionsSuccessFailureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so on break id names the missing view. For example,
    // with etv_emoji present and group_timer absent, the error reports group_timer, and the later
    // ids are never checked.
    missingId: {
      id = R.id.etv_emoji;
      EmojiTextView etvEmoji = rootView.findViewById(id);
      if (etvEmoji == null) {
        break missingId;
      }

      id = R.id.group_timer;
      Group groupTimer = rootView.findViewById(id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_emoji_background;
      ImageView ivEmojiBackground = rootView.findViewById(id);
      if (ivEmojiBackground == null) {
        break missingId;
      }

      id = R.id.iv_success_failure;
      ImageView ivSuccessFailure = rootView.findViewById(id);
      if (ivSuccessFailure == null) {
        break missingId;
      }

      id = R.id.pb_timer;
      CircularProgressIndicator pbTimer = rootView.findViewById(id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_status_subtitle;
      TextView tvStatusSubtitle = rootView.findViewById(id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_value;
      TextView tvTimerValue = rootView.findViewById(id);
      if (tvTimerValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentInstitutionsSuccessFailureBinding((ConstraintLayout) rootView, etvEmoji,
          groupTimer, ivBankLogo, ivEmojiBackground, ivSuccessFailure, pbTimer, toolbar,
          tvStatusSubtitle, tvStatusTitle, tvTimerValue);
    }
    // Throwing keeps the rule that no binding ever exists with a null field. The message carries
    // the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
