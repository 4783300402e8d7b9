/*
 * Wraps the fingerprint unlock layout in typed fields: an icon, a content LinearLayout, a button
 * to use the fingerprint, a toolbar, and title and subtitle texts, all under a ConstraintLayout
 * root. inflate creates the tree from the layout and defers to bind, and bind can also be used on
 * a root inflated elsewhere. Six required views are resolved once in bind, so later code reads
 * final fields and never handles null.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentUnlockFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final LinearLayout llFingerContent;

  @NonNull
  public final MaterialButton mbUseFingerprint;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvFingerprintSubtitle;

  @NonNull
  public final TextView tvFingerprintTitle;

  private FragmentUnlockFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFingerprint, @NonNull LinearLayout llFingerContent,
      @NonNull MaterialButton mbUseFingerprint, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvFingerprintSubtitle, @NonNull TextView tvFingerprintTitle) {
    this.rootView = rootView;
    this.ivFingerprint = ivFingerprint;
    this.llFingerContent = llFingerContent;
    this.mbUseFingerprint = mbUseFingerprint;
    this.toolbar = toolbar;
    this.tvFingerprintSubtitle = tvFingerprintSubtitle;
    this.tvFingerprintTitle = tvFingerprintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the explicit addView below rather than by the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_unlock_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and the first null breaks out with id still holding that
    // view's ID; later views are not searched.
    missingId: {
      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = rootView.findViewById(id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_finger_content;
      LinearLayout llFingerContent = rootView.findViewById(id);
      if (llFingerContent == null) {
        break missingId;
      }

      id = R.id.mb_use_fingerprint;
      MaterialButton mbUseFingerprint = rootView.findViewById(id);
      if (mbUseFingerprint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_subtitle;
      TextView tvFingerprintSubtitle = rootView.findViewById(id);
      if (tvFingerprintSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_title;
      TextView tvFingerprintTitle = rootView.findViewById(id);
      if (tvFingerprintTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout itself; otherwise the cast throws
      // ClassCastException.
      return new FragmentUnlockFingerprintBinding((ConstraintLayout) rootView, ivFingerprint,
          llFingerContent, mbUseFingerprint, toolbar, tvFingerprintSubtitle, tvFingerprintTitle);
    }
    // Resolves the ID to its full resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
