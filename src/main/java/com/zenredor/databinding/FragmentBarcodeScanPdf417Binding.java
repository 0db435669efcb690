/*
 * Gives typed access to the views of the fragment_barcode_scan_pdf417 layout. Its FrameLayout root
 * holds a camera view container, a toolbar, the toolbar title, a back arrow and its container, a
 * question icon and two further LinearLayouts. The inflate overloads inflate the layout and pass
 * the root to bind. bind requires all eight ids and reports the first missing one by resource
 * name; it builds the instance only when all are found, so no field is ever null.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

public final class FragmentBarcodeScanPdf417Binding implements ViewBinding {
  /**
   * The view bind received, kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout barcodeCaptureNotificationLl;

  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final GripTintedImageView questionIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; bind calls it only after all eight lookups succeed. The parameters include three
   * LinearLayouts and two GripTintedImageViews, so the argument order must match exactly.
   */
  private FragmentBarcodeScanPdf417Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout barcodeCaptureNotificationLl,
      @NonNull FrameLayout cameraViewContainer, @NonNull GripTintedImageView questionIcon,
      @NonNull Toolbar toolbar, @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowContainer, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.barcodeCaptureNotificationLl = barcodeCaptureNotificationLl;
    this.cameraViewContainer = cameraViewContainer;
    this.questionIcon = questionIcon;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarTitle = toolbarTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentBarcodeScanPdf417Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScanPdf417Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_barcode_scan_pdf417, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids in this layout are camelCase and match the field names exactly; lookups run top to
   * bottom, and the first null ends the block with id still holding that view's id.
   */
  @NonNull
  public static FragmentBarcodeScanPdf417Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barcodeCaptureNotificationLl;
      LinearLayout barcodeCaptureNotificationLl = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCaptureNotificationLl == null) {
        break missingId;
      }

      id = R.id.cameraViewContainer;
      FrameLayout cameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      GripTintedImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrowContainer;
      LinearLayout toolbarBackArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a FrameLayout fails here
      // with ClassCastException rather than the missing-view message.
      return new FragmentBarcodeScanPdf417Binding((FrameLayout) rootView,
          barcodeCaptureNotificationLl, cameraViewContainer, questionIcon, toolbar,
          toolbarBackArrow, toolbarBackArrowContainer, toolbarTitle, topLayout);
    }
    // If the layout lacked questionIcon, id is R.id.questionIcon here and the message ends in
    // :id/questionIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
