/*
 * Binds the expanded user feed card: a CardView root from R.layout.item_userfeed_expanded with a
 * title block, an image, a view-all text and three nested sections. bind finds each section's root
 * view by id and at once binds it with ItemUserfeedExpandedSectionBinding.bind. The three section
 * holders are therefore built and fully checked before the remaining outer views are searched.
 * Callers reach section views through the nested binding fields, e.g. expandedSection2.textTitle,
 * not through ids on this class.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemUserfeedExpandedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout blockTitleContainer;

  /**
   * A nested binding, not a view. expandedSection1.getRoot() gives the section's own
   * ConstraintLayout.
   */
  @NonNull
  public final ItemUserfeedExpandedSectionBinding expandedSection1;

  @NonNull
  public final ItemUserfeedExpandedSectionBinding expandedSection2;

  @NonNull
  public final ItemUserfeedExpandedSectionBinding expandedSection3;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAll;

  private ItemUserfeedExpandedBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout blockTitleContainer,
      @NonNull ItemUserfeedExpandedSectionBinding expandedSection1,
      @NonNull ItemUserfeedExpandedSectionBinding expandedSection2,
      @NonNull ItemUserfeedExpandedSectionBinding expandedSection3, @NonNull ImageView imageItem,
      @NonNull TextView textTitle, @NonNull TextView textViewAll) {
    this.rootView = rootView;
    this.blockTitleContainer = blockTitleContainer;
    this.expandedSection1 = expandedSection1;
    this.expandedSection2 = expandedSection2;
    this.expandedSection3 = expandedSection3;
    this.imageItem = imageItem;
    this.textTitle = textTitle;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfeedExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserfeedExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userfeed_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfeedExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.block_title_container;
      ConstraintLayout blockTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleContainer == null) {
        break missingId;
      }

      id = R.id.expanded_section_1;
      // Found as a plain View because the nested bind does its own casting. Its root must be a
      // ConstraintLayout, or that bind throws ClassCastException.
      View expandedSection1 = ViewBindings.findChildViewById(rootView, id);
      if (expandedSection1 == null) {
        break missingId;
      }
      // A child missing inside the section makes the nested bind throw with that child's name. So
      // the message may name an id such as color_bar that this class never looks up itself.
      ItemUserfeedExpandedSectionBinding binding_expandedSection1 = ItemUserfeedExpandedSectionBinding.bind(expandedSection1);

      id = R.id.expanded_section_2;
      View expandedSection2 = ViewBindings.findChildViewById(rootView, id);
      if (expandedSection2 == null) {
        break missingId;
      }
      ItemUserfeedExpandedSectionBinding binding_expandedSection2 = ItemUserfeedExpandedSectionBinding.bind(expandedSection2);

      id = R.id.expanded_section_3;
      View expandedSection3 = ViewBindings.findChildViewById(rootView, id);
      if (expandedSection3 == null) {
        break missingId;
      }
      ItemUserfeedExpandedSectionBinding binding_expandedSection3 = ItemUserfeedExpandedSectionBinding.bind(expandedSection3);

      // R.id.image_item and R.id.text_title are also required inside each section. Which match
      // this lookup returns therefore depends on the order of the root's children in the layout.
      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_view_all;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // Stores the three nested bindings rather than the section views found above; each binding's
      // getRoot() returns that view.
      return new ItemUserfeedExpandedBinding((CardView) rootView, blockTitleContainer,
          binding_expandedSection1, binding_expandedSection2, binding_expandedSection3, imageItem,
          textTitle, textViewAll);
    }
    // Reached only for the six outer lookups, because nested failures have already thrown inside
    // the section bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
