/*
 * Shows the about text on its own screen. bindView keeps the view binding, wires the close button
 * to popActivityBackStack and sets fonts. onViewCreated then observes the translation from
 * AboutViewModel and writes the title, header and body each time a translation is delivered.
 */
package com.zenredor.menu.profile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.FragmentMenuProfileAboutBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * About us and legal, opened from the More tab: the translated header and text, closed by the
 * toolbar's close button.
 */
@AndroidEntryPoint
public class AboutFragment extends Hilt_AboutFragment {

    /**
     * Must be set by bindView before the translation observer runs, since the observer writes to
     * it.
     */
    private FragmentMenuProfileAboutBinding binding;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_menu_profile_about;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentMenuProfileAboutBinding.bind(view);
        binding.toolbarCloseButtonLayout.setOnClickListener(v -> popActivityBackStack());
        FontExt.setFont(App.latoBold, binding.toolbarTitle, binding.aboutHeaderTV);
        FontExt.setFont(App.latoRegular, binding.aboutBodyTV);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, and the Hilt factory
        // from the base class supplies its Dictionary.
        AboutViewModel viewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        // Observing with the view lifecycle stops updates when the view is destroyed. A recreated
        // view receives the latest translation again.
        viewModel.getTranslation().observe(getViewLifecycleOwner(), translation -> {
            binding.toolbarTitle.setText(translation.settingsAboutUs);
            binding.aboutHeaderTV.setText(translation.aboutAboutUsHeader);
            binding.aboutBodyTV.setText(translation.aboutAboutUsBody);
        });
    }
}
