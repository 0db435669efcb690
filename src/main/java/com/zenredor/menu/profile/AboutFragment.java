package com.zenredor.menu.profile;

import com.zenredor.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AboutFragment extends Hilt_AboutFragment {
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_menu_profile_about;
    }
}
