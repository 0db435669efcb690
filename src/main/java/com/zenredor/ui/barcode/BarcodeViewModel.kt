package com.zenredor.ui.barcode

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.barcode.BarcodeUseCase
import javax.inject.Inject

@HiltViewModel
class BarcodeViewModel @Inject constructor(
    private val dictionary: Dictionary,
    private val useCase: BarcodeUseCase
) : ViewModel()
