/*
 * Binds a ConstraintLayout screen with a padlock image, title and subtitle, a toolbar, done,
 * remind-pin and unblock buttons, and two Group helpers, gLocked and gUnlocked. inflate creates
 * the view detached, attaches it on request and binds it. bind runs ten lookups in a fixed order,
 * starting with the button barrier, and throws naming the first absent id. Callers get the groups,
 * image, buttons, toolbar and texts as fields; the barrier is needed only for bind to succeed.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class UnblockPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references, so toggling
   * gLocked or gUnlocked shows or hides a set of views at once.
   */
  @NonNull
  public final Group gLocked;

  @NonNull
  public final Group gUnlocked;

  @NonNull
  public final ImageView padlock;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final PlumMaterialButton remindPinButton;

  @NonNull
  public final PlumMaterialButton unblockButton;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * bind supplies the root twice, as rootView and constraintLayout, together with the barrier
   * bCtas; only rootView is stored, as root.
   */
  private UnblockPinBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bCtas,
      @NonNull ConstraintLayout constraintLayout, @NonNull Group gLocked, @NonNull Group gUnlocked,
      @NonNull ImageView ivPadlock, @NonNull PlumMaterialButton mbDone,
      @NonNull PlumMaterialButton mbRemindPin, @NonNull PlumMaterialButton mbUnblock,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.gLocked = gLocked;
    this.gUnlocked = gUnlocked;
    this.padlock = ivPadlock;
    this.doneButton = mbDone;
    this.remindPinButton = mbRemindPin;
    this.unblockButton = mbUnblock;
    this.toolbar = toolbar;
    this.subtitle = tvSubtitle;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UnblockPinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflate that takes only layout params from parent; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_unblock_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnblockPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.b_ctas;
      Barrier bCtas = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bCtas == null) {
        break missingId;
      }

      // The cast follows the barrier lookup: a root of another type fails with ClassCastException,
      // but only when b_ctas exists.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.g_locked;
      Group gLocked = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gLocked == null) {
        break missingId;
      }

      id = ViewIds.g_unlocked;
      Group gUnlocked = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gUnlocked == null) {
        break missingId;
      }

      id = ViewIds.iv_padlock;
      ImageView ivPadlock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPadlock == null) {
        break missingId;
      }

      // The three buttons are checked in the order done, remind pin, unblock, which decides which
      // id is reported when several are absent.
      id = ViewIds.mb_done;
      PlumMaterialButton mbDone = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbDone == null) {
        break missingId;
      }

      id = ViewIds.mb_remind_pin;
      PlumMaterialButton mbRemindPin = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbRemindPin == null) {
        break missingId;
      }

      id = ViewIds.mb_unblock;
      PlumMaterialButton mbUnblock = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbUnblock == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tv_title is the final lookup, so it is reported only when every other required view
      // exists.
      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnblockPinBinding(constraintLayout, bCtas, constraintLayout, gLocked,
          gUnlocked, ivPadlock, mbDone, mbRemindPin, mbUnblock, toolbar, tvSubtitle, tvTitle);
    }
    // For example, with everything present but tv_subtitle, id still equals that id here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
