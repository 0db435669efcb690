package com.zenredor.ui.login.sso

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginSsoFragment : Hilt_LoginSsoFragment()
