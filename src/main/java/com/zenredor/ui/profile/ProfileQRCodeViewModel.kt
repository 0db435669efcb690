package com.zenredor.ui.profile

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.image.QRUseCase
import javax.inject.Inject

@HiltViewModel
class ProfileQRCodeViewModel @Inject constructor(
    private val qrUseCase: QRUseCase,
    private val dictionary: Dictionary
) : ViewModel()
