/*
 * Binds the fragment_waitlist layout, which holds an email input and an input layout, a flag
 * image, two buttons, a scroll view and three text views. inflate creates the tree and hands it to
 * bind. bind looks up all nine children by ID in a fixed order and only then builds the binding,
 * so a caller never receives one with a null field. The root has no public field of its own and is
 * reached only through getRoot.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class FragmentWaitlistBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is cast to ConstraintLayout only in bind's final constructor
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etMail;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final NestedScrollView nsvWaitlist;

  /**
   * Both buttons share the PlumMaterialButton type, so only the order of the constructor arguments
   * keeps pmbNotify and pmbWrongCountry from being swapped.
   */
  @NonNull
  public final PlumMaterialButton pmbNotify;

  @NonNull
  public final PlumMaterialButton pmbWrongCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Typed as EmojiTextView, and bind casts the view found under tv_subtitle to that type.
   */
  @NonNull
  public final EmojiTextView tvSubtitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with every argument already checked for null. The argument order must
   * match the call in bind.
   */
  private FragmentWaitlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etMail, @NonNull ImageView ivFlag,
      @NonNull NestedScrollView nsvWaitlist, @NonNull PlumMaterialButton pmbNotify,
      @NonNull PlumMaterialButton pmbWrongCountry, @NonNull TextInputLayout tilEmail,
      @NonNull EmojiTextView tvSubtitle, @NonNull TextView tvTerms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMail = etMail;
    this.ivFlag = ivFlag;
    this.nsvWaitlist = nsvWaitlist;
    this.pmbNotify = pmbNotify;
    this.pmbWrongCountry = pmbWrongCountry;
    this.tilEmail = tilEmail;
    this.tvSubtitle = tvSubtitle;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view: the parent, if any, only supplies LayoutParams, and
    // adding the view happens below.
    View root = inflater.inflate(R.layout.fragment_waitlist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitlistBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out and skips the constructor, leaving id set to the
    // ID that failed.
    missingId: {
      // The first lookup assigns id before any break can happen, which Java needs so that id is
      // definitely assigned when the code after the block reads it.
      id = R.id.et_mail;
      // The cast throws ClassCastException if a view of another type is found under et_mail; that
      // failure is separate from the missing-view path.
      TextInputEditText etMail = (TextInputEditText) rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.nsv_waitlist;
      NestedScrollView nsvWaitlist = (NestedScrollView) rootView.findViewById(id);
      if (nsvWaitlist == null) {
        break missingId;
      }

      id = R.id.pmb_notify;
      PlumMaterialButton pmbNotify = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbNotify == null) {
        break missingId;
      }

      id = R.id.pmb_wrong_country;
      PlumMaterialButton pmbWrongCountry = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbWrongCountry == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = (TextInputLayout) rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      EmojiTextView tvSubtitle = (EmojiTextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have succeeded.
      return new FragmentWaitlistBinding((ConstraintLayout) rootView, etMail, ivFlag, nsvWaitlist,
          pmbNotify, pmbWrongCountry, tilEmail, tvSubtitle, tvTerms, tvTitle);
    }
    // Worked case: if tv_terms is absent, the seven lookups before it succeed, id stays
    // R.id.tv_terms, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
