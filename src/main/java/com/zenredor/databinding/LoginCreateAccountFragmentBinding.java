/*
 * Holds typed references to the views of the login_create_account_fragment layout, whose root is a
 * FrameLayout. Inflate builds the tree and forwards its root to bind. Bind finds thirteen children
 * in a fixed order, wraps the login_success_container child in its own LayoutLoginSuccessBinding,
 * and passes everything to the private constructor. Because of that nested binding,
 * loginSuccessContainer is a binding object rather than a view. A missing child aborts with an
 * exception that carries the id's resource name.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

public final class LoginCreateAccountFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the inflated root to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final TextView emailDescriptionText;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTextPassword;

  @NonNull
  public final TextView hintText;

  /**
   * Not a view: this is the binding that bind built from the child with id
   * login_success_container.
   */
  @NonNull
  public final LayoutLoginSuccessBinding loginSuccessContainer;

  @NonNull
  public final TextView passwordDescriptionText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackButton;

  /**
   * Reachable only through bind, which guarantees every argument is non-null, including the nested
   * binding.
   */
  private LoginCreateAccountFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView banner, @NonNull Button createAccountButton,
      @NonNull TextView emailDescriptionText, @NonNull EditText emailEdit,
      @NonNull TextView errorText, @NonNull TextView errorTextPassword, @NonNull TextView hintText,
      @NonNull LayoutLoginSuccessBinding loginSuccessContainer,
      @NonNull TextView passwordDescriptionText, @NonNull EditText passwordEdit,
      @NonNull Toolbar toolbar, @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.createAccountButton = createAccountButton;
    this.emailDescriptionText = emailDescriptionText;
    this.emailEdit = emailEdit;
    this.errorText = errorText;
    this.errorTextPassword = errorTextPassword;
    this.hintText = hintText;
    this.loginSuccessContainer = loginSuccessContainer;
    this.passwordDescriptionText = passwordDescriptionText;
    this.passwordEdit = passwordEdit;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root itself. The parent, if any,
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_create_account_fragment, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCreateAccountFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // The checks follow field order. For example, if banner and create_account_button are found
    // but email_description_text is not, the block is left with id equal to
    // R.id.email_description_text, and the ten ids after it are not searched.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.email_description_text;
      TextView emailDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emailDescriptionText == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_text_password;
      TextView errorTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (errorTextPassword == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.login_success_container;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View loginSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginSuccessContainer == null) {
        break missingId;
      }
      // Bound at once, before the password and toolbar views are searched. Anything the nested
      // bind throws propagates from here, and the ids after it are never checked.
      LayoutLoginSuccessBinding binding_loginSuccessContainer = LayoutLoginSuccessBinding.bind(loginSuccessContainer);

      id = R.id.password_description_text;
      TextView passwordDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (passwordDescriptionText == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      LinearLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      // Runs only after every lookup and the nested bind succeeded. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new LoginCreateAccountFragmentBinding((FrameLayout) rootView, banner, createAccountButton,
          emailDescriptionText, emailEdit, errorText, errorTextPassword, hintText,
          binding_loginSuccessContainer, passwordDescriptionText, passwordEdit, toolbar,
          toolbarBackArrow, toolbarBackButton);
    }
    // Converts the id left by the break into a readable resource name, so the message identifies
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
