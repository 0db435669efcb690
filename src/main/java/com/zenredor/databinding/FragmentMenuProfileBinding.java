/*
 * Binds one inflated profile-menu layout to typed fields, so callers reach its 43 child views
 * without repeated id lookups. inflate() builds the view tree from R.layout.fragment_menu_profile
 * and always hands the root to bind(). bind() looks up each required child by id, in a fixed
 * order, and either builds the binding or throws naming the first id it could not find. The
 * binding holds only references into that one view tree and no other state, so it is only valid as
 * long as that tree is the one on screen.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageView;
import com.zenredor.uicomponents.GripTintedProgressBar;

/**
 * Instances exist only through bind(), directly or via inflate(), so a binding whose constructor
 * finished has every field set to a view of the declared type.
 */
public final class FragmentMenuProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(); bind() casts its argument to FrameLayout before
     * storing it here, so the stored root always has that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field from here on is final, assigned once in the constructor, and refers to a
     * view somewhere below rootView, so it shares the lifetime of that one inflated tree.
     */
    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final FrameLayout contactSharingButtonContainer;

    @NonNull
    public final LinearLayout contactSharingContainer;

    @NonNull
    public final TextView contactSharingHeader;

    @NonNull
    public final TextView contactSharingText;

    @NonNull
    public final TextView contactSharingValue;

    @NonNull
    public final ScrollView fragmentMenuProfileSv;

    /**
     * The profile-detail fields come in seven pairs, one EditText and one GripTextView each, for
     * company, first name, headline, job title, last name, location and summary; bind() looks up
     * each pair's EditText just before its GripTextView.
     */
    @NonNull
    public final EditText profileDetailsCompanyEt;

    @NonNull
    public final GripTextView profileDetailsCompanyTv;

    @NonNull
    public final EditText profileDetailsFirstNameEt;

    @NonNull
    public final GripTextView profileDetailsFirstNameTv;

    @NonNull
    public final EditText profileDetailsHeadlineEt;

    @NonNull
    public final GripTextView profileDetailsHeadlineTv;

    @NonNull
    public final EditText profileDetailsJobtitleEt;

    @NonNull
    public final GripTextView profileDetailsJobtitleTv;

    @NonNull
    public final EditText profileDetailsLastNameEt;

    @NonNull
    public final GripTextView profileDetailsLastNameTv;

    @NonNull
    public final EditText profileDetailsLocationEt;

    @NonNull
    public final GripTextView profileDetailsLocationTv;

    @NonNull
    public final EditText profileDetailsSummaryEt;

    @NonNull
    public final GripTextView profileDetailsSummaryTv;

    /**
     * This container and the three numbered texts after it are separate fields; bind() requires
     * all four, even though the texts may sit inside the container in the layout.
     */
    @NonNull
    public final LinearLayout profileEditDisabledMessageContainer;

    @NonNull
    public final TextView profileEditDisabledMessageText1;

    @NonNull
    public final TextView profileEditDisabledMessageText2;

    @NonNull
    public final TextView profileEditDisabledMessageText3;

    @NonNull
    public final LinearLayout profileHeaderLl;

    @NonNull
    public final TextView profileHeadlineTv;

    @NonNull
    public final ImageView profileImageEditIcon;

    @NonNull
    public final FrameLayout profileImageFl;

    @NonNull
    public final ImageView profileImageIv;

    @NonNull
    public final FrameLayout profileMetadataButtonContainer;

    @NonNull
    public final LinearLayout profileMetadataContainer;

    @NonNull
    public final TextView profileMetadataText;

    @NonNull
    public final TextView profileNameTv;

    /**
     * Declared as GripTintedProgressBar, so the view with id profilePb must be that class or a
     * subclass, or bind() fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final GripTintedProgressBar profilePb;

    @NonNull
    public final TextView profileProfileHeaderTv;

    @NonNull
    public final TextView profileRecommendationsHeaderTv;

    @NonNull
    public final RelativeLayout qrCodeContainer;

    @NonNull
    public final TextView qrCodeText;

    @NonNull
    public final ImageView questionButton;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout's toolbar
     * view must be the appcompat class for the typed lookup in bind() to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final GripTintedImageView toolbarBackArrow;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so only bind() calls it; it stores every argument without checking, relying on
     * bind() having already rejected nulls.
     */
    private FragmentMenuProfileBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backButton,
                                       @NonNull FrameLayout contactSharingButtonContainer,
                                       @NonNull LinearLayout contactSharingContainer,
                                       @NonNull TextView contactSharingHeader, @NonNull TextView contactSharingText,
                                       @NonNull TextView contactSharingValue, @NonNull ScrollView fragmentMenuProfileSv,
                                       @NonNull EditText profileDetailsCompanyEt, @NonNull GripTextView profileDetailsCompanyTv,
                                       @NonNull EditText profileDetailsFirstNameEt,
                                       @NonNull GripTextView profileDetailsFirstNameTv,
                                       @NonNull EditText profileDetailsHeadlineEt,
                                       @NonNull GripTextView profileDetailsHeadlineTv,
                                       @NonNull EditText profileDetailsJobtitleEt,
                                       @NonNull GripTextView profileDetailsJobtitleTv,
                                       @NonNull EditText profileDetailsLastNameEt,
                                       @NonNull GripTextView profileDetailsLastNameTv,
                                       @NonNull EditText profileDetailsLocationEt,
                                       @NonNull GripTextView profileDetailsLocationTv,
                                       @NonNull EditText profileDetailsSummaryEt,
                                       @NonNull GripTextView profileDetailsSummaryTv,
                                       @NonNull LinearLayout profileEditDisabledMessageContainer,
                                       @NonNull TextView profileEditDisabledMessageText1,
                                       @NonNull TextView profileEditDisabledMessageText2,
                                       @NonNull TextView profileEditDisabledMessageText3,
                                       @NonNull LinearLayout profileHeaderLl, @NonNull TextView profileHeadlineTv,
                                       @NonNull ImageView profileImageEditIcon, @NonNull FrameLayout profileImageFl,
                                       @NonNull ImageView profileImageIv,
                                       @NonNull FrameLayout profileMetadataButtonContainer,
                                       @NonNull LinearLayout profileMetadataContainer,
                                       @NonNull TextView profileMetadataText, @NonNull TextView profileNameTv,
                                       @NonNull GripTintedProgressBar profilePb,
                                       @NonNull TextView profileProfileHeaderTv,
                                       @NonNull TextView profileRecommendationsHeaderTv,
                                       @NonNull RelativeLayout qrCodeContainer, @NonNull TextView qrCodeText,
                                       @NonNull ImageView questionButton, @NonNull Toolbar toolbar,
                                       @NonNull GripTintedImageView toolbarBackArrow,
                                       @NonNull TextView toolbarTitle) {
        // Arguments are taken by position, and many neighbouring parameters share a type (several
        // TextView or LinearLayout in a row), so a swapped argument in bind() would still compile
        // but would put a view in the wrong field.
        this.rootView = rootView;
        this.backButton = backButton;
        this.contactSharingButtonContainer = contactSharingButtonContainer;
        this.contactSharingContainer = contactSharingContainer;
        this.contactSharingHeader = contactSharingHeader;
        this.contactSharingText = contactSharingText;
        this.contactSharingValue = contactSharingValue;
        this.fragmentMenuProfileSv = fragmentMenuProfileSv;
        this.profileDetailsCompanyEt = profileDetailsCompanyEt;
        this.profileDetailsCompanyTv = profileDetailsCompanyTv;
        this.profileDetailsFirstNameEt = profileDetailsFirstNameEt;
        this.profileDetailsFirstNameTv = profileDetailsFirstNameTv;
        this.profileDetailsHeadlineEt = profileDetailsHeadlineEt;
        this.profileDetailsHeadlineTv = profileDetailsHeadlineTv;
        this.profileDetailsJobtitleEt = profileDetailsJobtitleEt;
        this.profileDetailsJobtitleTv = profileDetailsJobtitleTv;
        this.profileDetailsLastNameEt = profileDetailsLastNameEt;
        this.profileDetailsLastNameTv = profileDetailsLastNameTv;
        this.profileDetailsLocationEt = profileDetailsLocationEt;
        this.profileDetailsLocationTv = profileDetailsLocationTv;
        this.profileDetailsSummaryEt = profileDetailsSummaryEt;
        this.profileDetailsSummaryTv = profileDetailsSummaryTv;
        this.profileEditDisabledMessageContainer = profileEditDisabledMessageContainer;
        this.profileEditDisabledMessageText1 = profileEditDisabledMessageText1;
        this.profileEditDisabledMessageText2 = profileEditDisabledMessageText2;
        this.profileEditDisabledMessageText3 = profileEditDisabledMessageText3;
        this.profileHeaderLl = profileHeaderLl;
        this.profileHeadlineTv = profileHeadlineTv;
        this.profileImageEditIcon = profileImageEditIcon;
        this.profileImageFl = profileImageFl;
        this.profileImageIv = profileImageIv;
        this.profileMetadataButtonContainer = profileMetadataButtonContainer;
        this.profileMetadataContainer = profileMetadataContainer;
        this.profileMetadataText = profileMetadataText;
        this.profileNameTv = profileNameTv;
        this.profilePb = profilePb;
        this.profileProfileHeaderTv = profileProfileHeaderTv;
        this.profileRecommendationsHeaderTv = profileRecommendationsHeaderTv;
        this.qrCodeContainer = qrCodeContainer;
        this.qrCodeText = qrCodeText;
        this.questionButton = questionButton;
        this.toolbar = toolbar;
        this.toolbarBackArrow = toolbarBackArrow;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, which holds because bind() casts the
     * root to FrameLayout before constructing the binding.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout parameters from a
     * container; the layout_ attributes on the layout's root are not applied until some caller
     * adds the view to a parent.
     */
    @NonNull
    public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly; when false, parent may be null and, if given, only supplies layout parameters for
     * the root.
     */
    @NonNull
    public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater returns the parent rather
        // than the inflated root, and bind() would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_menu_profile, parent, false);
        if (attachToParent) {
            // The root is added to parent with the layout parameters the inflater built from
            // parent, and only after that is it passed to bind().
            parent.addView(root);
        }
        // Both inflate overloads end here, so every binding goes through the same lookups and the
        // same missing-view error.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, including one inflated elsewhere, as long as it is a
     * FrameLayout whose subtree holds all 43 required ids with matching view classes.
     */
    @NonNull
    public static FragmentMenuProfileBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The block can only end by returning the binding or by a break; a break skips the
        // constructor call and falls through to the throw below, so a partly filled binding is
        // never returned.
        missingId: {
            // id is set before each lookup so it always names the view being tried. For example,
            // if backButton is found but contactSharingButtonContainer is not, the break leaves id
            // equal to R.id.contactSharingButtonContainer, and none of the later 41 ids are looked
            // up or reported.
            id = R.id.backButton;
            // findChildViewById searches below rootView and returns a generic type; assigning it
            // to this LinearLayout local adds a cast, so a view with this id but a different class
            // throws ClassCastException here instead of breaking out.
            LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.contactSharingButtonContainer;
            FrameLayout contactSharingButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactSharingButtonContainer == null) {
                break missingId;
            }

            id = R.id.contactSharingContainer;
            LinearLayout contactSharingContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactSharingContainer == null) {
                break missingId;
            }

            id = R.id.contactSharingHeader;
            TextView contactSharingHeader = ViewBindings.findChildViewById(rootView, id);
            if (contactSharingHeader == null) {
                break missingId;
            }

            id = R.id.contactSharingText;
            TextView contactSharingText = ViewBindings.findChildViewById(rootView, id);
            if (contactSharingText == null) {
                break missingId;
            }

            id = R.id.contactSharingValue;
            TextView contactSharingValue = ViewBindings.findChildViewById(rootView, id);
            if (contactSharingValue == null) {
                break missingId;
            }

            // Only the presence and class of the scroll view are checked; its place in the tree
            // relative to the other views found here is not.
            id = R.id.fragmentMenuProfileSv;
            ScrollView fragmentMenuProfileSv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMenuProfileSv == null) {
                break missingId;
            }

            id = R.id.profileDetailsCompanyEt;
            EditText profileDetailsCompanyEt = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsCompanyEt == null) {
                break missingId;
            }

            id = R.id.profileDetailsCompanyTv;
            GripTextView profileDetailsCompanyTv = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsCompanyTv == null) {
                break missingId;
            }

            id = R.id.profileDetailsFirstNameEt;
            EditText profileDetailsFirstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsFirstNameEt == null) {
                break missingId;
            }

            id = R.id.profileDetailsFirstNameTv;
            GripTextView profileDetailsFirstNameTv = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsFirstNameTv == null) {
                break missingId;
            }

            id = R.id.profileDetailsHeadlineEt;
            EditText profileDetailsHeadlineEt = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsHeadlineEt == null) {
                break missingId;
            }

            id = R.id.profileDetailsHeadlineTv;
            GripTextView profileDetailsHeadlineTv = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsHeadlineTv == null) {
                break missingId;
            }

            id = R.id.profileDetailsJobtitleEt;
            EditText profileDetailsJobtitleEt = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsJobtitleEt == null) {
                break missingId;
            }

            id = R.id.profileDetailsJobtitleTv;
            GripTextView profileDetailsJobtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsJobtitleTv == null) {
                break missingId;
            }

            id = R.id.profileDetailsLastNameEt;
            EditText profileDetailsLastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsLastNameEt == null) {
                break missingId;
            }

            id = R.id.profileDetailsLastNameTv;
            GripTextView profileDetailsLastNameTv = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsLastNameTv == null) {
                break missingId;
            }

            id = R.id.profileDetailsLocationEt;
            EditText profileDetailsLocationEt = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsLocationEt == null) {
                break missingId;
            }

            id = R.id.profileDetailsLocationTv;
            GripTextView profileDetailsLocationTv = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsLocationTv == null) {
                break missingId;
            }

            id = R.id.profileDetailsSummaryEt;
            EditText profileDetailsSummaryEt = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsSummaryEt == null) {
                break missingId;
            }

            // Last of the seven detail pairs; a missing EditText is reported before its paired
            // GripTextView because of this lookup order.
            id = R.id.profileDetailsSummaryTv;
            GripTextView profileDetailsSummaryTv = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsSummaryTv == null) {
                break missingId;
            }

            id = R.id.profileEditDisabledMessageContainer;
            LinearLayout profileEditDisabledMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileEditDisabledMessageContainer == null) {
                break missingId;
            }

            id = R.id.profileEditDisabledMessageText1;
            TextView profileEditDisabledMessageText1 = ViewBindings.findChildViewById(rootView, id);
            if (profileEditDisabledMessageText1 == null) {
                break missingId;
            }

            id = R.id.profileEditDisabledMessageText2;
            TextView profileEditDisabledMessageText2 = ViewBindings.findChildViewById(rootView, id);
            if (profileEditDisabledMessageText2 == null) {
                break missingId;
            }

            id = R.id.profileEditDisabledMessageText3;
            TextView profileEditDisabledMessageText3 = ViewBindings.findChildViewById(rootView, id);
            if (profileEditDisabledMessageText3 == null) {
                break missingId;
            }

            id = R.id.profileHeaderLl;
            LinearLayout profileHeaderLl = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderLl == null) {
                break missingId;
            }

            id = R.id.profileHeadlineTv;
            TextView profileHeadlineTv = ViewBindings.findChildViewById(rootView, id);
            if (profileHeadlineTv == null) {
                break missingId;
            }

            id = R.id.profileImageEditIcon;
            ImageView profileImageEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (profileImageEditIcon == null) {
                break missingId;
            }

            id = R.id.profileImageFl;
            FrameLayout profileImageFl = ViewBindings.findChildViewById(rootView, id);
            if (profileImageFl == null) {
                break missingId;
            }

            id = R.id.profileImageIv;
            ImageView profileImageIv = ViewBindings.findChildViewById(rootView, id);
            if (profileImageIv == null) {
                break missingId;
            }

            id = R.id.profileMetadataButtonContainer;
            FrameLayout profileMetadataButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileMetadataButtonContainer == null) {
                break missingId;
            }

            id = R.id.profileMetadataContainer;
            LinearLayout profileMetadataContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileMetadataContainer == null) {
                break missingId;
            }

            id = R.id.profileMetadataText;
            TextView profileMetadataText = ViewBindings.findChildViewById(rootView, id);
            if (profileMetadataText == null) {
                break missingId;
            }

            id = R.id.profileNameTv;
            TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (profileNameTv == null) {
                break missingId;
            }

            // Same typed lookup as the others: if the id exists but the view is not a
            // GripTintedProgressBar, the cast throws ClassCastException instead of the
            // missing-view error.
            id = R.id.profilePb;
            GripTintedProgressBar profilePb = ViewBindings.findChildViewById(rootView, id);
            if (profilePb == null) {
                break missingId;
            }

            id = R.id.profileProfileHeaderTv;
            TextView profileProfileHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (profileProfileHeaderTv == null) {
                break missingId;
            }

            id = R.id.profileRecommendationsHeaderTv;
            TextView profileRecommendationsHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (profileRecommendationsHeaderTv == null) {
                break missingId;
            }

            id = R.id.qrCodeContainer;
            RelativeLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeContainer == null) {
                break missingId;
            }

            id = R.id.qrCodeText;
            TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeText == null) {
                break missingId;
            }

            id = R.id.questionButton;
            ImageView questionButton = ViewBindings.findChildViewById(rootView, id);
            if (questionButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The result is cast to the appcompat Toolbar imported above, so a layout using the
            // framework Toolbar under this id would fail the cast here.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBackArrow;
            GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackArrow == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call below means all 43 lookups returned
            // non-null views.
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The FrameLayout cast is the only check on the root itself; a root of any other class
            // throws ClassCastException here, even after every child lookup has succeeded.
            return new FragmentMenuProfileBinding((FrameLayout) rootView, backButton,
                    contactSharingButtonContainer, contactSharingContainer, contactSharingHeader,
                    contactSharingText, contactSharingValue, fragmentMenuProfileSv,
                    profileDetailsCompanyEt, profileDetailsCompanyTv, profileDetailsFirstNameEt,
                    profileDetailsFirstNameTv, profileDetailsHeadlineEt, profileDetailsHeadlineTv,
                    profileDetailsJobtitleEt, profileDetailsJobtitleTv, profileDetailsLastNameEt,
                    profileDetailsLastNameTv, profileDetailsLocationEt, profileDetailsLocationTv,
                    profileDetailsSummaryEt, profileDetailsSummaryTv, profileEditDisabledMessageContainer,
                    profileEditDisabledMessageText1, profileEditDisabledMessageText2, profileEditDisabledMessageText3,
                    profileHeaderLl, profileHeadlineTv, profileImageEditIcon, profileImageFl, profileImageIv,
                    profileMetadataButtonContainer, profileMetadataContainer, profileMetadataText,
                    profileNameTv, profilePb, profileProfileHeaderTv, profileRecommendationsHeaderTv,
                    qrCodeContainer, qrCodeText, questionButton, toolbar, toolbarBackArrow, toolbarTitle);
        }
        // Reached only through a break, so id is the first required id that was not found;
        // getResourceName gives it in package:type/entry form, such as package:id/toolbarTitle,
        // which names the entry rather than printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, so a
        // layout that lacks a required id fails at bind time, before any field could be read as
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
