/*
 * Gives typed access to the views of the login_email_fragment layout, rooted at a RelativeLayout.
 * The inflate overloads create the tree, and bind resolves thirteen required children under the
 * root, in field order. Bind then hands them to a private constructor that only stores them. Since
 * bind is the only way to get an instance, no public field is ever null. The first child that is
 * missing ends binding with a NullPointerException that names the absent id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zenredor.uicomponents.GripTintedImageView;

public final class LoginEmailFragmentBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot; the cast in bind fixes its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final GripTextView claimAccountButton;

  @NonNull
  public final GripTextView contactSupportButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView havingTroubleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final GripTextView toolbarLoginButton;

  /**
   * Private; only bind calls it, and only after checking every view for null.
   */
  private LoginEmailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView banner, @NonNull GripTextView claimAccountButton,
      @NonNull GripTextView contactSupportButton, @NonNull TextView descriptionText,
      @NonNull EditText emailEdit, @NonNull TextView errorText, @NonNull TextView havingTroubleText,
      @NonNull TextView hintText, @NonNull Toolbar toolbar,
      @NonNull GripTintedImageView toolbarBackArrow, @NonNull LinearLayout toolbarBackButton,
      @NonNull GripTextView toolbarLoginButton) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.banner = banner;
    this.claimAccountButton = claimAccountButton;
    this.contactSupportButton = contactSupportButton;
    this.descriptionText = descriptionText;
    this.emailEdit = emailEdit;
    this.errorText = errorText;
    this.havingTroubleText = havingTroubleText;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarLoginButton = toolbarLoginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which keeps the null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned rather than the parent. A given parent
    // only shapes the root's layout params before the optional manual addView below.
    View root = inflater.inflate(R.layout.login_email_fragment, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Each step records id before its lookup, so the break always leaves the id of the view that
    // failed. For example, with arrowIcon, banner and claim_account_button present but
    // contact_support_button absent, id ends as R.id.contact_support_button.
    missingId: {
      id = R.id.arrowIcon;
      // The assignment casts the generic result to ImageView. A view of another class under this
      // id throws ClassCastException rather than being reported as missing.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.claim_account_button;
      GripTextView claimAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountButton == null) {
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

      id = R.id.toolbar_login_button;
      GripTextView toolbarLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoginButton == null) {
        break missingId;
      }

      // Only reached once all thirteen children are found. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LoginEmailFragmentBinding((RelativeLayout) rootView, arrowIcon, banner,
          claimAccountButton, contactSupportButton, descriptionText, emailEdit, errorText,
          havingTroubleText, hintText, toolbar, toolbarBackArrow, toolbarBackButton,
          toolbarLoginButton);
    }
    // getResourceName yields the full name of the failing id, in the form package:id/entry, for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no caller has to declare it. It surfaces from bind and from both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
