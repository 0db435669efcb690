package com.zenredor.ui.login

import android.os.Bundle
import com.zenredor.databinding.LoginActivityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the login screens in its nav_host_fragment.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoginActivityBinding.inflate(layoutInflater).root)
    }
}
