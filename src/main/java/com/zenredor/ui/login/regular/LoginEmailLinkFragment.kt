package com.zenredor.ui.login.regular

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginEmailLinkFragment : Hilt_LoginEmailLinkFragment(R.layout.login_email_link_fragment)
