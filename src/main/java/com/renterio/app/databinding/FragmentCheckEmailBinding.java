/*
 * Gives typed access to the eight child views of the check-email layout: an envelope image, a
 * content container, two buttons, a toolbar and three text views. Either inflate overload inflates
 * that layout and passes the root to bind, and bind also works on a root inflated elsewhere. bind
 * looks up the children in a fixed order and throws naming the first missing ID; otherwise it
 * builds the instance through the private constructor.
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

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCheckEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnvelop;

  /**
   * Typed as LinearLayout, so ll_pin_content must be a LinearLayout or a subclass in the layout;
   * any other type makes the assignment from findViewById throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llPinContent;

  /**
   * The two buttons share a type and are told apart only by their IDs, mb_not_email and
   * mb_open_email. Swapping those IDs in the layout would swap which field each button lands in,
   * with no error.
   */
  @NonNull
  public final PlumMaterialButton mbNotEmail;

  @NonNull
  public final PlumMaterialButton mbOpenEmail;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCheckEmailComment;

  @NonNull
  public final TextView tvCheckEmailSubtitle;

  @NonNull
  public final TextView tvCheckEmailTitle;

  /**
   * After the root, the arguments follow the same order as the lookups in bind, which is
   * alphabetical by ID name.
   */
  private FragmentCheckEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnvelop, @NonNull LinearLayout llPinContent,
      @NonNull PlumMaterialButton mbNotEmail, @NonNull PlumMaterialButton mbOpenEmail,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvCheckEmailComment,
      @NonNull TextView tvCheckEmailSubtitle, @NonNull TextView tvCheckEmailTitle) {
    this.rootView = rootView;
    this.ivEnvelop = ivEnvelop;
    this.llPinContent = llPinContent;
    this.mbNotEmail = mbNotEmail;
    this.mbOpenEmail = mbOpenEmail;
    this.toolbar = toolbar;
    this.tvCheckEmailComment = tvCheckEmailComment;
    this.tvCheckEmailSubtitle = tvCheckEmailSubtitle;
    this.tvCheckEmailTitle = tvCheckEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to this method rather than the inflater, so bind always gets the inflated
   * root itself and not the parent; when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks up the view and leaves the block at the first null. When all eight
    // views are found, control reaches the return and never gets to the exception.
    missingId: {
      id = R.id.iv_envelop;
      ImageView ivEnvelop = rootView.findViewById(id);
      if (ivEnvelop == null) {
        break missingId;
      }

      id = R.id.ll_pin_content;
      LinearLayout llPinContent = rootView.findViewById(id);
      if (llPinContent == null) {
        break missingId;
      }

      id = R.id.mb_not_email;
      PlumMaterialButton mbNotEmail = rootView.findViewById(id);
      if (mbNotEmail == null) {
        break missingId;
      }

      id = R.id.mb_open_email;
      PlumMaterialButton mbOpenEmail = rootView.findViewById(id);
      if (mbOpenEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_email_comment;
      TextView tvCheckEmailComment = rootView.findViewById(id);
      if (tvCheckEmailComment == null) {
        break missingId;
      }

      id = R.id.tv_check_email_subtitle;
      TextView tvCheckEmailSubtitle = rootView.findViewById(id);
      if (tvCheckEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_check_email_title;
      TextView tvCheckEmailTitle = rootView.findViewById(id);
      if (tvCheckEmailTitle == null) {
        break missingId;
      }

      return new FragmentCheckEmailBinding((ConstraintLayout) rootView, ivEnvelop, llPinContent,
          mbNotEmail, mbOpenEmail, toolbar, tvCheckEmailComment, tvCheckEmailSubtitle,
          tvCheckEmailTitle);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
