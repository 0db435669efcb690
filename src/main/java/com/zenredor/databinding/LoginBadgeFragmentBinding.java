/*
 * Binds the views of the login_badge_fragment layout to typed fields, so callers can reach each
 * widget without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. Bind looks up fifteen required children under that root and passes them to the private
 * constructor. Because bind is the only path to the constructor, every field of a returned
 * instance refers to a view that was found. The first child that cannot be found stops binding
 * with an exception that names its id.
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

public final class LoginBadgeFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, and the cast in
   * bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alreadyClaimedHintText;

  @NonNull
  public final TextView alreadyHaveBadgeHintText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final EditText badgeEdit;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dontKnowBadgeHintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final GripTextView goToLoginButton;

  @NonNull
  public final GripTextView requestReminderButton;

  @NonNull
  public final GripTextView scanBadgeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final GripTextView toolbarLoginButton;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling.
   * The constructor only stores references and does no lookups of its own.
   */
  private LoginBadgeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadyClaimedHintText, @NonNull TextView alreadyHaveBadgeHintText,
      @NonNull ImageView arrowIcon, @NonNull EditText badgeEdit, @NonNull ImageView banner,
      @NonNull TextView descriptionText, @NonNull TextView dontKnowBadgeHintText,
      @NonNull TextView errorText, @NonNull GripTextView goToLoginButton,
      @NonNull GripTextView requestReminderButton, @NonNull GripTextView scanBadgeButton,
      @NonNull Toolbar toolbar, @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackButton, @NonNull GripTextView toolbarLoginButton) {
    this.rootView = rootView;
    this.alreadyClaimedHintText = alreadyClaimedHintText;
    this.alreadyHaveBadgeHintText = alreadyHaveBadgeHintText;
    this.arrowIcon = arrowIcon;
    this.badgeEdit = badgeEdit;
    this.banner = banner;
    this.descriptionText = descriptionText;
    this.dontKnowBadgeHintText = dontKnowBadgeHintText;
    this.errorText = errorText;
    this.goToLoginButton = goToLoginButton;
    this.requestReminderButton = requestReminderButton;
    this.scanBadgeButton = scanBadgeButton;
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
  public static LoginBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachToParent must be false here, or the overload below would call
    // addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater returns the layout's own root rather than
    // the parent. When a parent is given, it is still used to build layout params for the root.
    // Attaching happens by hand just below.
    View root = inflater.inflate(R.layout.login_badge_fragment, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBadgeFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if
    // already_claimed_hint_text and already_have_badge_hint_text are found but arrowIcon is not,
    // the break leaves id equal to R.id.arrowIcon, and the twelve later ids are never searched.
    missingId: {
      id = R.id.already_claimed_hint_text;
      // The generic result is cast to the declared variable type on assignment. A view with this
      // id but of another class therefore throws ClassCastException instead of taking the null
      // branch.
      TextView alreadyClaimedHintText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyClaimedHintText == null) {
        break missingId;
      }

      id = R.id.already_have_badge_hint_text;
      TextView alreadyHaveBadgeHintText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveBadgeHintText == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.badge_edit;
      EditText badgeEdit = ViewBindings.findChildViewById(rootView, id);
      if (badgeEdit == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dont_know_badge_hint_text;
      TextView dontKnowBadgeHintText = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowBadgeHintText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.go_to_login_button;
      GripTextView goToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (goToLoginButton == null) {
        break missingId;
      }

      id = R.id.request_reminder_button;
      GripTextView requestReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (requestReminderButton == null) {
        break missingId;
      }

      id = R.id.scan_badge_button;
      GripTextView scanBadgeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanBadgeButton == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new LoginBadgeFragmentBinding((RelativeLayout) rootView, alreadyClaimedHintText,
          alreadyHaveBadgeHintText, arrowIcon, badgeEdit, banner, descriptionText,
          dontKnowBadgeHintText, errorText, goToLoginButton, requestReminderButton, scanBadgeButton,
          toolbar, toolbarBackArrow, toolbarBackButton, toolbarLoginButton);
    }
    // Resources.getResourceName turns the numeric id into its full name in the form
    // package:type/entry. A missing badge_edit, for example, is reported with a name ending in
    // id/badge_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and both inflate overloads need no throws clause, and a
    // broken layout fails at binding time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
