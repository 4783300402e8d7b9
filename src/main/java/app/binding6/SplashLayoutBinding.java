/*
 * Binds the splash layout, a ConstraintLayout root with a logo, title and subtitle texts, a
 * PlumPinComponent, a PlumNumberKeyboard, a forgot-PIN button and a logout text. bind checks eight
 * child ids in a fixed order, including a guideline. It either builds the binding or throws a
 * NullPointerException naming the first id not found. SplashUnlockBinding binds this layout
 * through its included splashLayout view.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renterio.app.R;
import com.renterio.ui.view.keyboard.PlumNumberKeyboard;
import com.renterio.ui.view.keyboard.PlumPinComponent;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final PlumNumberKeyboard pnkKeyboard;

  @NonNull
  public final PlumPinComponent ppcEnterPin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private SplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnForgotPin, @NonNull Guideline guideline, @NonNull ImageView ivLogo,
      @NonNull PlumNumberKeyboard pnkKeyboard, @NonNull PlumPinComponent ppcEnterPin,
      @NonNull TextView tvLogout, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnForgotPin = btnForgotPin;
    this.ivLogo = ivLogo;
    this.pnkKeyboard = pnkKeyboard;
    this.ppcEnterPin = ppcEnterPin;
    this.tvLogout = tvLogout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress so that, after a break, the code below the block can name
    // the missing view.
    int id;
    missingId: {
      // No root cast happens here. The ConstraintLayout cast is deferred to construction, after
      // all eight lookups.
      id = R.id.btn_forgot_pin;
      MaterialButton btnForgotPin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPin == null) {
        break missingId;
      }

      // A Guideline with this id must exist below the root and be of that class. Otherwise bind
      // throws NullPointerException or ClassCastException respectively.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pnk_keyboard;
      // The keyboard and PIN views are custom types. A view with the right id but a different
      // class throws ClassCastException, not the missing-view exception.
      PlumNumberKeyboard pnkKeyboard = (PlumNumberKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (pnkKeyboard == null) {
        break missingId;
      }

      id = R.id.ppc_enter_pin;
      PlumPinComponent ppcEnterPin = (PlumPinComponent) ViewBindings.findChildViewById(rootView, id);
      if (ppcEnterPin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup above breaks out of the block on null.
      return new SplashLayoutBinding((ConstraintLayout) rootView, btnForgotPin, guideline, ivLogo,
          pnkKeyboard, ppcEnterPin, tvLogout, tvSubtitle, tvTitle);
    }
    // Example: a layout lacking tv_subtitle passes the first six checks and breaks with id set to
    // R.id.tv_subtitle, and the message names that resource. tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
