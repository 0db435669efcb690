package com.zenredor.external.expofp

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.commons.SharedPref
import com.zenredor.data.usecase.ConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExpoFPViewModel @Inject constructor(
    private val dictionary: Dictionary,
    private val configUseCase: ConfigUseCase,
    private val sharedPreferences: SharedPref
) : ViewModel()
