/*
 * Reads both arguments once, in initResources: the name becomes the toolbar title, and the URL is
 * loaded with GlideUtils without transformation. The toolbar back button calls onBackArrowClick.
 */
package com.zenredor.ui.fullscreenPhoto;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.databinding.FragmentPhotoFullscreenBinding;
import com.zenredor.ui.fragments.BaseFragmentNew;

/**
 * A profile picture over the whole screen, opened with ARGS_IMAGE_URL and ARGS_NAME.
 */
public class FullscreenPhotoFragment extends BaseFragmentNew {

    public static final String ARGS_IMAGE_URL = "ARGS_IMAGE_URL";
    public static final String ARGS_NAME = "ARGS_NAME";

    private FragmentPhotoFullscreenBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPhotoFullscreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initResources(View view) {
        super.initResources(view);
        // Throws IllegalStateException when the fragment was opened without arguments.
        Bundle arguments = requireArguments();
        // A missing name leaves the title empty.
        binding.toolbarTitle.setText(arguments.getString(ARGS_NAME));
        binding.toolbarBackButton.setOnClickListener(v -> onBackArrowClick());
        String imageUrl = arguments.getString(ARGS_IMAGE_URL);
        // A null or empty URL skips the load, and the image view keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImage(binding.image, imageUrl, ImageTransformType.NONE, false);
        }
    }
}
