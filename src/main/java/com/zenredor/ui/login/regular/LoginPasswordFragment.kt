package com.zenredor.ui.login.regular

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPasswordFragment : Hilt_LoginPasswordFragment()
