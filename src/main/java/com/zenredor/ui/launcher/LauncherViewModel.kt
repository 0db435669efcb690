package com.zenredor.ui.launcher

import androidx.lifecycle.ViewModel
import com.zenredor.data.usecase.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val translationsLoader: TranslationsLoader,
    private val loginInfoProvider: LoginInfoProvider
) : ViewModel()
