/*
 * Wraps the views of the barcode_capture layout so callers reach them as typed final fields
 * instead of repeated id lookups. Either inflate overload builds the tree and hands its root to
 * bind. bind resolves nine required children in a fixed order and passes them, with the root, to
 * the private constructor in one call. A binding therefore exists only with every field set; any
 * missing child ends bind with an exception instead.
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
import com.zenredor.ui.scan.ui.camera.CameraSourcePreview;
import com.zenredor.ui.scan.ui.camera.GraphicOverlay;
import com.zenredor.uicomponents.GripTintedImageView;

public final class BarcodeCaptureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed FrameLayout because bind casts the root to that class
   * before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout barcodeCaptureNotificationLl;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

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
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private BarcodeCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout barcodeCaptureNotificationLl, @NonNull GraphicOverlay graphicOverlay,
      @NonNull CameraSourcePreview preview, @NonNull GripTintedImageView questionIcon,
      @NonNull Toolbar toolbar, @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowContainer, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.barcodeCaptureNotificationLl = barcodeCaptureNotificationLl;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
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

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, so the parent still supplies layout
    // parameters while the returned view stays the inflated root rather than the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.barcode_capture, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent;
    // the search stops at the first miss.
    missingId: {
      id = R.id.barcode_capture_notification_ll;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class raises ClassCastException rather than yielding null.
      LinearLayout barcodeCaptureNotificationLl = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCaptureNotificationLl == null) {
        break missingId;
      }

      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.question_icon;
      GripTintedImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all nine lookups succeed, so a root of another class
      // passes the null checks and fails here.
      return new BarcodeCaptureBinding((FrameLayout) rootView, barcodeCaptureNotificationLl,
          graphicOverlay, preview, questionIcon, toolbar, toolbarBackArrow, toolbarBackArrowContainer,
          toolbarTitle, topLayout);
    }
    // Reached only through a break; getResourceName turns the int into a package:type/entry name,
    // e.g. one ending in id/preview when the camera preview is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
