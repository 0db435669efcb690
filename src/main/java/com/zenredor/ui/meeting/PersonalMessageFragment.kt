/*
 * Edits the personal message of a meeting request. The view binding is inflated in createView, the
 * text and buttons are set up in initResources, and the translated texts follow once onViewCreated
 * runs. save() posts the trimmed text on parentFragmentManager, so only a listener on that manager
 * with the same REQUEST_KEY receives it. Both save() and close() hide the keyboard and pop the
 * activity back stack.
 */
package com.zenredor.ui.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenredor.App
import com.zenredor.R
import com.zenredor.commons.ext.FontExt
import com.zenredor.databinding.FragmentPersonalMessageBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Writes the personal message of a meeting request. The text it is opened with
 * (ARGS_PERSONAL_MESSAGE) is edited here; saving hands it back to the meeting screen under
 * PERSONAL_MESSAGE_REQUEST_KEY, closing leaves the message as it was.
 */
@AndroidEntryPoint
class PersonalMessageFragment : Hilt_PersonalMessageFragment() {

    /**
     * Set in createView; using it before the view is created throws.
     */
    private lateinit var binding: FragmentPersonalMessageBinding
    /**
     * Scoped to this fragment and created through the Hilt factory of its base class.
     */
    private val viewModel: PersonalMessageViewModel by viewModels()

    override fun getLayoutResource(): Int = R.layout.fragment_personal_message

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPersonalMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initResources(view: View) {
        super.initResources(view)
        FontExt.setFont(App.latoBold, binding.toolbarTitle, binding.toolbarDoneButton)
        FontExt.setFont(App.latoRegular, binding.personalMessageEdit)
        // A missing argument bundle or key leaves the editor empty rather than failing.
        binding.personalMessageEdit.setText(arguments?.getString(ARGS_PERSONAL_MESSAGE).orEmpty())
        binding.toolbarDoneButton.setOnClickListener { save() }
        binding.toolbarBackArrowContainer.setOnClickListener { close() }
        binding.toolbarCloseButtonLl.setOnClickListener { close() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.translation.observe(viewLifecycleOwner) { translation ->
            binding.toolbarTitle.text = translation.personalMessageTitle
            binding.toolbarDoneButton.text = translation.utilSave
            binding.personalMessageEdit.hint = translation.utilPlaceholderWriteHere
        }
    }

    private fun save() {
        parentFragmentManager.setFragmentResult(REQUEST_KEY,
            bundleOf(BUNDLE_KEY to binding.personalMessageEdit.text.toString().trim()))
        close()
    }

    private fun close() {
        hideKeyboard()
        popActivityBackStack()
    }

    companion object {
        /**
         * Argument key for the starting text; the opener puts the current message under it.
         */
        const val ARGS_PERSONAL_MESSAGE = "ARGS_PERSONAL_MESSAGE"
        /**
         * Result key; the listener must register on the same fragment manager with this exact
         * string and read the text under BUNDLE_KEY.
         */
        const val REQUEST_KEY = "PERSONAL_MESSAGE_REQUEST_KEY"
        const val BUNDLE_KEY = "PERSONAL_MESSAGE_BUNDLE_KEY"
    }
}
