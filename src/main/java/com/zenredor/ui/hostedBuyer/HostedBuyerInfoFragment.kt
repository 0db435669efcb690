/*
 * Shows the hosted-buyer info page. createView inflates the binding, and initResources sets the
 * fonts, then follows HostedBuyerViewModel.info and writes its title and message into the two text
 * views.
 */
package com.zenredor.ui.hostedBuyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zenredor.App
import com.zenredor.R
import com.zenredor.databinding.FragmentHostedBuyerInfoBinding
import com.zenredor.ui.commons.ext.applyOn
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page behind the tabs of the hosted-buyer menu, before the buyer's networking opens and
 * after it closes: it tells the buyer where networking happens meanwhile.
 */
@AndroidEntryPoint
class HostedBuyerInfoFragment : Hilt_HostedBuyerInfoFragment() {

    private val viewModel: HostedBuyerViewModel by viewModels()
    private lateinit var binding: FragmentHostedBuyerInfoBinding

    override fun getLayoutResource(): Int = R.layout.fragment_hosted_buyer_info

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHostedBuyerInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initResources(view: View) {
        super.initResources(view)
        App.latoBold.applyOn(binding.hostedBuyerTitle)
        App.latoRegular.applyOn(binding.hostedBuyerDescription)
        // Observed with the view's lifecycle, so a recreated view gets its own observer and the
        // old one is dropped; a null info clears both texts.
        viewModel.info.observe(viewLifecycleOwner) { info ->
            binding.hostedBuyerTitle.text = info?.first
            binding.hostedBuyerDescription.text = info?.second
        }
    }

    /**
     * There is nothing to refresh when the tab is chosen; the text follows the LiveData alone.
     */
    override fun onPageSelected() = Unit
}
