package com.zenredor.ui.login

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.data.usecase.LoginUseCase
import com.zenredor.ui.launcher.LoginInfoProvider
import com.zenredor.util.Properties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginInfoProvider: LoginInfoProvider,
    private val loginUseCase: LoginUseCase,
    private val properties: Properties,
    private val dictionary: Dictionary
) : ViewModel()
