package com.zenredor.ui.fullscreenPhoto;

import com.zenredor.R;
import com.zenredor.ui.fragments.BaseFragmentNew;

/**
 * A profile picture over the whole screen, opened with ARGS_IMAGE_URL and ARGS_NAME.
 */
public class FullscreenPhotoFragment extends BaseFragmentNew {

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_photo_fullscreen;
    }
}
