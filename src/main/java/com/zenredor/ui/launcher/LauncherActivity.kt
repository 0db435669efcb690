/*
 * Shows the launcher layout and reacts to three LiveData of LauncherViewModel. The banner URL is
 * loaded into the sponsor image, an error message replaces the loading text, and a destination
 * starts the chosen activity.
 */
package com.zenredor.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenredor.MainFragmentActivity
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.databinding.ActivityLauncherMainBinding
import com.zenredor.ui.launcher.LauncherViewModel.Destination
import com.zenredor.ui.login.LoginActivity
import com.zenredor.ui.onboarding.OnboardingFlowActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's entry: shows the event's banner while LauncherViewModel loads, then hands over to the
 * login, the onboarding or the main screen.
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    private val viewModel: LauncherViewModel by viewModels()
    private lateinit var binding: ActivityLauncherMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null URL leaves the image as the layout set it.
        viewModel.bannerUrl.observe(this) { url ->
            if (url != null) GlideUtils.loadImage(binding.sponsorImageIv, url, ImageTransformType.NONE, false)
        }
        // A failed load posts no destination, so the activity stays open with this message shown.
        viewModel.error.observe(this) { binding.loadingText.text = it }
        viewModel.destination.observe(this) { destination ->
            val next = when (destination) {
                Destination.LOGIN -> LoginActivity::class.java
                Destination.ONBOARDING -> OnboardingFlowActivity::class.java
                Destination.MAIN -> MainFragmentActivity::class.java
            }
            startActivity(Intent(this, next))
            // finish() removes the launcher, so Back from the next screen does not return here.
            finish()
        }
    }
}
