/*
 * Binds the activity_main layout: bind casts the root to ConstraintLayout and exposes it twice, as
 * getRoot and as container, then finds the bottom navigation view, the chat frame and the chat
 * head image by id. The first of those three that is missing ends bind with a NullPointerException
 * naming it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renterio.app.R;
import com.renterio.ui.views.PlumHeadImageView;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout's root itself, assigned in bind without a lookup, so it
   * can never be reported missing.
   */
  public final ConstraintLayout container;

  public final BottomNavigationView navView;

  public final FrameLayout pchlChat;

  public final PlumHeadImageView phivChat;

  private ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout container,
      BottomNavigationView navView, FrameLayout pchlChat, PlumHeadImageView phivChat) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
    this.pchlChat = pchlChat;
    this.phivChat = phivChat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here; the root is added to parent by hand below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. A null root passes the cast and fails on the first
      // findViewById.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pchl_chat;
      FrameLayout pchlChat = rootView.findViewById(id);
      if (pchlChat == null) {
        break missingId;
      }

      id = R.id.phiv_chat;
      PlumHeadImageView phivChat = rootView.findViewById(id);
      if (phivChat == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, navView, pchlChat,
          phivChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
