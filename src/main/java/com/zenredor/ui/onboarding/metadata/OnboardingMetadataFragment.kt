/*
 * Binds OnboardingMetadataViewModel to the metadata screen. The view model exposes one Page at a
 * time, and show redraws the whole page from it. Taps and the Add button only call select or
 * deselect, and Next and Skip hand control to the view model. When done turns true, the fragment
 * moves to the contact-sharing step.
 */
package com.zenredor.ui.onboarding.metadata

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.zenredor.R
import com.zenredor.commons.ext.navigateSafely
import com.zenredor.databinding.FragmentOnboardingMetadataBinding
import com.zenredor.databinding.LayoutMetadataSelectedItemBinding
import com.zenredor.databinding.LayoutMetadataValueBinding
import com.zenredor.util.UIUtils
import com.zenredor.util.widgets.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * First onboarding step: the user's values of each custom profile field. The chosen values stand in
 * selectedValuesContainer (a tap removes one), the others in availableValuesContainer (a tap adds
 * one); a free-form field takes typed values instead.
 */
@AndroidEntryPoint
class OnboardingMetadataFragment : Hilt_OnboardingMetadataFragment(R.layout.fragment_onboarding_metadata) {

    private val viewModel: OnboardingMetadataViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentOnboardingMetadataBinding.bind(view)
        viewModel.translation.observe(viewLifecycleOwner) { translation ->
            binding.toolbarTitle.text = translation.onboardingConfirmPreferencesTitle
            binding.toolbarSubtitle.text = translation.onboardingConfirmPreferencesSubtitle
            binding.metadataOptionsTitle.text = translation.onboardingMetadataOptionsText
            binding.emptyText.text = translation.onboardingMetadataPlaceholder
            binding.addButton.text = translation.utilAdd
            binding.nextButton.text = translation.apptourNext
            binding.buttonSkip.text = translation.skip
        }
        UIUtils.setBackgroundDrawableGlobalTint(binding.nextButton)
        binding.nextButton.setOnClickListener { viewModel.next() }
        binding.buttonSkip.setOnClickListener { viewModel.skip() }
        binding.addButton.setOnClickListener {
            // select returns true when it takes the value, and only then is the typed text
            // cleared, so rejected input stays to be corrected.
            if (viewModel.select(binding.freeformEdit.text.toString())) binding.freeformEdit.text.clear()
        }
        viewModel.page.observe(viewLifecycleOwner) { show(binding, it) }
        viewModel.busy.observe(viewLifecycleOwner) { busy ->
            binding.progress.isVisible = busy
            binding.nextButton.isVisible = !busy
        }
        viewModel.error.observe(viewLifecycleOwner) { message -> message?.let { ErrorUtils.showError(view, it) } }
        viewModel.done.observe(viewLifecycleOwner) { done ->
            if (done) {
                // LiveData hands its current value to each new observer, so a true done would be
                // seen again when this view is rebuilt; the view model is told of the navigation
                // first.
                viewModel.navigated()
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_metadata_to_contact_sharing))
            }
        }
    }

    private fun show(binding: FragmentOnboardingMetadataBinding, page: OnboardingMetadataViewModel.Page) {
        val field = page.field
        // Progress counts pages from one: index 0 of 3 fields sets max 3 and progress 1.
        binding.progressBar.max = page.count
        binding.progressBar.progress = page.index + 1
        binding.metadataTitle.text = viewModel.title(field)
        // A free-form field swaps the list of offered values for the text entry; the selected list
        // shows for both kinds of field.
        binding.freeformContainer.isVisible = field.isFreeform
        binding.metadataOptionsTitle.isVisible = !field.isFreeform
        binding.availableValuesContainer.isVisible = !field.isFreeform
        // The placeholder shows only while nothing is chosen on this page.
        binding.emptyText.isVisible = page.selected.isEmpty()

        // Both lists are cleared and rebuilt for every page, so no view carries over from the
        // previous page.
        binding.selectedValuesContainer.removeAllViews()
        for (key in page.selected) {
            val item = LayoutMetadataSelectedItemBinding.inflate(layoutInflater, binding.selectedValuesContainer, true)
            // Chosen keys take their labels from the page, not from field.metadataValues.
            item.text1.text = page.label(key)
            UIUtils.setBackgroundDrawableGlobalTint(item.root)
            item.text1.setOnClickListener { viewModel.deselect(key) }
        }
        binding.availableValuesContainer.removeAllViews()
        for (value in field.metadataValues.orEmpty()) {
            // Values without a key are skipped, and so are keys already chosen, so each value
            // appears in one list only.
            val key = value.key ?: continue
            if (key in page.selected) continue
            val item = LayoutMetadataValueBinding.inflate(layoutInflater, binding.availableValuesContainer, true)
            item.text1.text = value.value
            item.text1.setOnClickListener { viewModel.select(key) }
        }
    }
}
