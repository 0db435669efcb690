/*
 * Binds OnboardingContactSharingViewModel to the contact-sharing layout. Static texts follow the
 * translation LiveData. One render lambda, run when options or selected change, decides which rows
 * show, which one has the check mark, the tooltip below them and whether Done is enabled. Taps
 * only report to the view model, and busy, error and finished come back as LiveData.
 */
package com.zenredor.ui.onboarding.contactSharing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import at.intros.api.models.ContactSharing
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.util.UIUtils
import com.zenredor.util.widgets.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second onboarding step, on the profile's contact-sharing layout: the visibility choice, the phone
 * number and the (fixed) email. Done finishes the onboarding and opens the main screen.
 */
@AndroidEntryPoint
class OnboardingContactSharingFragment : Hilt_OnboardingContactSharingFragment(R.layout.fragment_profile_contact_sharing) {

    private val viewModel: OnboardingContactSharingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun text(id: Int) = view.findViewById<TextView>(id)
        // One row per ContactSharing value; the same map drives texts, listeners and render, so
        // all three keys are present and getValue cannot fail.
        val choices = mapOf(
            ContactSharing.PRIVATE to text(R.id.sharing_settings_value_private),
            ContactSharing.CONNECTIONS_ONLY to text(R.id.sharing_settings_value_connections_only),
            ContactSharing.PUBLIC to text(R.id.sharing_settings_value_public)
        )
        val phone = view.findViewById<EditText>(R.id.phone_number)
        val email = view.findViewById<EditText>(R.id.email)
        val next = text(R.id.next_button)
        val question = view.findViewById<View>(R.id.question_button)

        viewModel.translation.observe(viewLifecycleOwner) { translation ->
            text(R.id.toolbar_title).text = translation.contactDetailsAndVisibilityHeaderMobile
            text(R.id.sharing_settings_label).text = translation.visibility
            text(R.id.contact_details_label).text = translation.contactDetailsExplanationOnboardingMobile
            text(R.id.phone_number_label).text = translation.phoneNumber
            text(R.id.email_label).text = translation.email
            choices.getValue(ContactSharing.PRIVATE).text = translation.sharingPrivate
            choices.getValue(ContactSharing.CONNECTIONS_ONLY).text = translation.sharingConnections
            choices.getValue(ContactSharing.PUBLIC).text = translation.sharingPublic
            next.text = translation.apptourDone
        }
        view.findViewById<View>(R.id.divider1).setBackgroundColor(viewModel.globalColor)
        view.findViewById<View>(R.id.divider2).setBackgroundColor(viewModel.globalColor)
        // Filled from the current user when the view is created; a missing user or number leaves
        // the field empty.
        phone.setText(viewModel.user?.phoneNumber)
        phone.isEnabled = !viewModel.editingBlocked
        email.setText(viewModel.user?.email)
        email.isEnabled = false
        question.isVisible = !viewModel.editingBlocked
        question.setOnClickListener {
            UIUtils.showBalloonPopup(viewModel.translation.value?.emailTooltipMobile, question, context, 0.6f)
        }
        view.findViewById<View>(R.id.toolbar_back).setOnClickListener { findNavController().navigateUp() }
        choices.forEach { (choice, row) -> row.setOnClickListener { viewModel.select(choice) } }
        next.setOnClickListener { viewModel.finish(phone.text.toString()) }

        // mutate gives this screen its own drawable state, so tinting it leaves the shared icon
        // unchanged elsewhere.
        val check = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_filled)?.mutate()
        check?.let { UIUtils.setDrawableGlobalTint(it) }
        val render = {
            val selected = viewModel.selected.value
            choices.forEach { (choice, row) ->
                row.isVisible = choice in viewModel.options.value.orEmpty()
                row.setCompoundDrawablesWithIntrinsicBounds(null, null, if (choice == selected) check else null, null)
            }
            text(R.id.bottom_text).text = viewModel.translation.value?.let {
                when (selected) {
                    ContactSharing.PRIVATE -> it.privateTooltip
                    ContactSharing.CONNECTIONS_ONLY -> it.connectionsTooltip
                    ContactSharing.PUBLIC -> it.publicTooltip
                    else -> null
                }
            }
            next.isEnabled = viewModel.canFinish
            next.setBackgroundResource(if (viewModel.canFinish) R.drawable.shape_primary_cornered else R.drawable.shape_greyish_purple_cornered)
            if (viewModel.canFinish) UIUtils.setBackgroundDrawableGlobalTint(next)
        }
        viewModel.options.observe(viewLifecycleOwner) { render() }
        viewModel.selected.observe(viewLifecycleOwner) { render() }
        // Progress and Done never show together, which also blocks taps during a load or a save.
        viewModel.busy.observe(viewLifecycleOwner) { busy ->
            view.findViewById<View>(R.id.progress).isVisible = busy
            next.isVisible = !busy
        }
        // Only non-null messages are shown; busyWith resets error to null at the start of each
        // run.
        viewModel.error.observe(viewLifecycleOwner) { message -> message?.let { ErrorUtils.showError(view, it) } }
        viewModel.finished.observe(viewLifecycleOwner) { finished ->
            if (finished) {
                startActivity(Intent(requireContext(), MainFragmentActivity::class.java))
                // Finishing the activity removes onboarding from the back stack, so Back on the
                // main screen does not return here.
                requireActivity().finish()
            }
        }
    }
}
