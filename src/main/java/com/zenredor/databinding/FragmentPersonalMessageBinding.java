/*
 * Binds R.layout.fragment_personal_message, a LinearLayout root holding an EditText and a toolbar
 * with a back arrow, close and done controls and a title. Callers get an instance either from
 * inflate, which inflates without attaching and then attaches by hand if asked, or from bind on a
 * tree that is already inflated. bind resolves the seven ids in order and throws on the first one
 * missing, so a returned binding never holds a null view.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageView;

public final class FragmentPersonalMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText personalMessageEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final LinearLayout toolbarCloseButtonLl;

  @NonNull
  public final GripTextView toolbarDoneButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * toolbarBackArrowContainer and toolbarCloseButtonLl are both LinearLayouts and sit next to each
   * other, so their order must match the call in bind.
   */
  private FragmentPersonalMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText personalMessageEdit, @NonNull Toolbar toolbar,
      @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowContainer,
      @NonNull LinearLayout toolbarCloseButtonLl, @NonNull GripTextView toolbarDoneButton,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.personalMessageEdit = personalMessageEdit;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarCloseButtonLl = toolbarCloseButtonLl;
    this.toolbarDoneButton = toolbarDoneButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the return value the layout's own root. Attaching through the
    // inflater would return parent instead, and bind would receive parent rather than this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_personal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are snake_case while the fields are camelCase. The lookup uses the id, so
      // renaming a field does not affect binding, but renaming the id in the layout requires
      // changing this line.
      id = R.id.personal_message_edit;
      EditText personalMessageEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalMessageEdit == null) {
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

      id = R.id.toolbar_back_arrow_container;
      LinearLayout toolbarBackArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button_ll;
      LinearLayout toolbarCloseButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonLl == null) {
        break missingId;
      }

      id = R.id.toolbar_done_button;
      GripTextView toolbarDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDoneButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. rootView must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FragmentPersonalMessageBinding((LinearLayout) rootView, personalMessageEdit,
          toolbar, toolbarBackArrow, toolbarBackArrowContainer, toolbarCloseButtonLl, toolbarDoneButton,
          toolbarTitle);
    }
    // The message carries the resource name of the first missing id. For example, it ends in
    // id/toolbar_done_button if that view was removed from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
