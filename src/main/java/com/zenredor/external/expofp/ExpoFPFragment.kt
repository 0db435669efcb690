/*
 * Shows the floor plan page: onViewCreated fills the toolbar from the "title" argument, wires its
 * back and close buttons, loads the "url" argument into fplanView, then asks ExpoFPViewModel
 * whether to show the location reminder. The view model comes from viewModels(), which uses the
 * Hilt factory of the Hilt_ExpoFPFragment base class.
 */
package com.zenredor.external.expofp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.zenredor.R
import com.zenredor.commons.ext.hasRequiredPermissions
import com.zenredor.commons.getFloorPlanPermissions
import com.zenredor.databinding.FragmentExpofpBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The event's floor plan (Utils.openPageInFragment, arguments "url" and "title") in the ExpoFP view.
 */
@AndroidEntryPoint
class ExpoFPFragment : Hilt_ExpoFPFragment() {

    /**
     * lateinit: bindView must assign it before onViewCreated reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentExpofpBinding
    private val viewModel: ExpoFPViewModel by viewModels()

    override fun getLayoutResource(): Int = R.layout.fragment_expofp

    override fun bindView(view: View) {
        binding = FragmentExpofpBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = arguments?.getString("title")
        binding.toolbarBackArrowContainer.setOnClickListener { onBackArrowClick() }
        binding.toolbarCloseButtonLl.setOnClickListener { popActivityBackStack() }
        binding.fplanView.load(arguments?.getString("url"))
        // Runs on every view creation with the permission state of that moment; orEmpty gives
        // empty Snackbar text when no translation value is loaded yet.
        if (viewModel.shouldRemindOfLocation(requireContext().hasRequiredPermissions(getFloorPlanPermissions()))) {
            Snackbar.make(view, viewModel.translation.value?.mobileCrowdConnectOptSnack.orEmpty(), Snackbar.LENGTH_LONG).show()
        }
    }
}
