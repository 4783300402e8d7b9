/*
 * Binds a handshake view made of two emoji text views, a frame layout and two image views. inflate
 * adds the layout's content into a required parent and binds that parent as the root, so getRoot
 * returns the caller's container rather than a new view. bind looks up the five children in order
 * and throws naming the first absent id.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewHandshakeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvHandshakeOne;

  @NonNull
  public final EmojiTextView etvHandshakeTwo;

  @NonNull
  public final FrameLayout flBankBackground;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivPlum;

  private ViewHandshakeBinding(@NonNull View rootView, @NonNull EmojiTextView etvHandshakeOne,
      @NonNull EmojiTextView etvHandshakeTwo, @NonNull FrameLayout flBankBackground,
      @NonNull ImageView ivBank, @NonNull ImageView ivPlum) {
    this.rootView = rootView;
    this.etvHandshakeOne = etvHandshakeOne;
    this.etvHandshakeTwo = etvHandshakeTwo;
    this.flBankBackground = flBankBackground;
    this.ivBank = ivBank;
    this.ivPlum = ivPlum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHandshakeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Failing early on a null parent matters because the two-argument inflate attaches into it and
    // the parent then becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_handshake, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHandshakeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break exits with id holding the first missing
    // view; if iv_bank is absent, the iv_plum lookup never runs and the message names iv_bank.
    missingId: {
      id = R.id.etv_handshake_one;
      EmojiTextView etvHandshakeOne = (EmojiTextView) rootView.findViewById(id);
      if (etvHandshakeOne == null) {
        break missingId;
      }

      id = R.id.etv_handshake_two;
      EmojiTextView etvHandshakeTwo = (EmojiTextView) rootView.findViewById(id);
      if (etvHandshakeTwo == null) {
        break missingId;
      }

      id = R.id.fl_bank_background;
      FrameLayout flBankBackground = (FrameLayout) rootView.findViewById(id);
      if (flBankBackground == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = (ImageView) rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_plum;
      ImageView ivPlum = (ImageView) rootView.findViewById(id);
      if (ivPlum == null) {
        break missingId;
      }

      return new ViewHandshakeBinding(rootView, etvHandshakeOne, etvHandshakeTwo, flBankBackground,
          ivBank, ivPlum);
    }
    // The resource name lookup converts the int id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
