/*
 * The lead screen of a scanned person. bindView wires the note list, the send button and the
 * rating bar, and tints both the rating bar and the button with the global color. onViewCreated
 * observes the view model's texts, network state, lead presence, notes and one-off events, and
 * then loads the id from the arguments. Copy and delete requests come from NotesAdapter; a delete
 * goes to the view model only after confirmation in a red dialog.
 */
package com.zenredor.ui.thing.leads

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import at.intros.api.models.teams.NoteData
import com.zenredor.R
import com.zenredor.databinding.ListItemLeadsBinding
import com.zenredor.databinding.ProfileLeadsFragmentBinding
import com.zenredor.ui.commons.BindingListAdapter
import com.zenredor.ui.dialog.DefaultDialog
import com.zenredor.util.Constants
import com.zenredor.util.NewDateUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * A scanned person's lead (MainFragmentActivity.staticShowNewProfileLeadsScreenFromRight, with
 * the thing id under Constants.BUNDLE_ID): the team's score for them and the team's notes.
 */
@AndroidEntryPoint
class ProfileLeadsFragment : Hilt_ProfileLeadsFragment() {

    private lateinit var binding: ProfileLeadsFragmentBinding
    private val viewModel: ProfileLeadsViewModel by viewModels()
    /**
     * Built with the fragment, not the view, so it outlives view recreation. Its lambdas reach the
     * view model only when a row is tapped.
     */
    private val adapter = NotesAdapter({ viewModel.copyNote(it) }, { confirmDelete(it) })

    override fun getLayoutResource(): Int = R.layout.profile_leads_fragment

    override fun bindView(view: View) {
        binding = ProfileLeadsFragmentBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.buttonSend.setOnClickListener { viewModel.saveNote(binding.inputNote.text.toString()) }
        // Only changes made by the user are sent, so a rating set in code never calls rate.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser -> if (fromUser) viewModel.rate(rating) }
        // The global color is read once per view binding; a later change won't retint these views.
        val tint = ColorStateList.valueOf(viewModel.globalColor)
        binding.ratingBar.progressTintList = tint
        binding.buttonSend.backgroundTintList = tint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.translation.observe(viewLifecycleOwner) {
            binding.labelScore.text = it.mobileLeadScoreHeader
            binding.scoreInfo.text = it.mobileLeadScoreSubtitle
            binding.labelTitle.text = it.mobileNotesHeader
            binding.inputNote.hint = it.mobileNotesPlaceholder
            binding.buttonSend.text = it.mobileNotesSaveButton
        }
        // Offline, the send button is disabled and the rating bar turns read-only.
        viewModel.networkAvailable.observe(viewLifecycleOwner) {
            binding.buttonSend.isEnabled = it
            binding.ratingBar.setIsIndicator(!it)
        }
        viewModel.hasLead.observe(viewLifecycleOwner) { binding.leadsContainerCl.isVisible = it }
        viewModel.notes.observe(viewLifecycleOwner) { adapter.items = it }
        // The input is cleared each time a save is reported, whatever value comes with it.
        viewModel.noteSaved.observe(viewLifecycleOwner) { binding.inputNote.text?.clear() }
        viewModel.message.observe(viewLifecycleOwner) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        // The id comes from the arguments, and a missing key yields 0.
        viewModel.load(requireArguments().getLong(Constants.BUNDLE_ID))
    }

    private fun confirmDelete(note: NoteData) {
        // No dialog appears until translations have loaded, so a tap before then does nothing.
        val translation = viewModel.translation.value ?: return
        DefaultDialog.Builder(requireContext())
            .setMessage(translation.mobileNotesDeleteModal)
            .setLeftButton(translation.utilCancel, null)
            .setRightButton(translation.mobileNotesDeleteButton) { viewModel.deleteNote(note) }
            .setDialogType(DefaultDialog.TYPE.RED)
            .show()
    }

    /** The notes, newest first: a tap on the text copies it, the menu icon deletes it. */
    private class NotesAdapter(
        private val onCopy: (NoteData) -> Unit,
        private val onDelete: (NoteData) -> Unit
    ) : BindingListAdapter<NoteData, ListItemLeadsBinding>(ListItemLeadsBinding::inflate) {

        override fun bind(binding: ListItemLeadsBinding, item: NoteData) = with(binding) {
            textMessage.text = item.content
            // A note without a creation date gets no date text.
            textDate.text = item.dateCreated?.let { NewDateUtils.getInstance().formatLeadsProfileTime(it) }
            textMessage.setOnClickListener { onCopy(item) }
            imageMenu.setOnClickListener { onDelete(item) }
        }
    }
}
