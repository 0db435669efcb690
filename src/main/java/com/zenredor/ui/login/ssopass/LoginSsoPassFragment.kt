package com.zenredor.ui.login.ssopass

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginSsoPassFragment : Hilt_LoginSsoPassFragment()
