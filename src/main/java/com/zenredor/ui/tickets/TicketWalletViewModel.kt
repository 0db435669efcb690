package com.zenredor.ui.tickets

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.ApplicationSession
import events.grip.core.data.image.QRUseCase
import events.grip.core.data.sap.SapUseCase
import javax.inject.Inject

@HiltViewModel
class TicketWalletViewModel @Inject constructor(
    private val sapUseCase: SapUseCase,
    private val qrUseCase: QRUseCase,
    private val applicationSession: ApplicationSession,
    private val dictionary: Dictionary
) : ViewModel()
