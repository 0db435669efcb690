/*
 * Binds the nine required child views of the login_email_link_fragment layout, whose root is a
 * RelativeLayout, to public fields. Inflate creates the tree and passes the root to bind. Bind
 * looks up each child in field order and builds an instance through the private constructor. The
 * first child that cannot be found makes bind throw with that child's resource name, so a returned
 * binding never holds null fields.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;

public final class LoginEmailLinkFragmentBinding implements ViewBinding {
  /**
   * The root is private, but getRoot exposes it already typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final GripTextView contactSupportButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView havingTroubleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind invokes this, after all nine lookups have returned non-null views.
   */
  private LoginEmailLinkFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView banner, @NonNull LinearLayout bottomButtonsContainer,
      @NonNull GripTextView contactSupportButton, @NonNull TextView descriptionText,
      @NonNull TextView havingTroubleText, @NonNull TextView hintText, @NonNull Button loginButton,
      @NonNull ImageView logoImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.contactSupportButton = contactSupportButton;
    this.descriptionText = descriptionText;
    this.havingTroubleText = havingTroubleText;
    this.hintText = hintText;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root's layout params are not built from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's root comes back; any attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.login_email_link_fragment, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailLinkFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Lookups stop at the first null. For example, if banner is found but bottom_buttons_container
    // is not, id stays R.id.bottom_buttons_container, and the seven later lookups are skipped.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_buttons_container;
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      GripTextView contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.having_trouble_text;
      TextView havingTroubleText = ViewBindings.findChildViewById(rootView, id);
      if (havingTroubleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new LoginEmailLinkFragmentBinding((RelativeLayout) rootView, banner,
          bottomButtonsContainer, contactSupportButton, descriptionText, havingTroubleText, hintText,
          loginButton, logoImage, toolbar);
    }
    // Resolves the failing id to its resource name, in the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
