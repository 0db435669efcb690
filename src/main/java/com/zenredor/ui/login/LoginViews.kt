/*
 * Extension helpers the login step fragments share: banner loading, a field's error line, trimmed
 * input, coroutines bound to the view, and the support mail.
 */
package com.zenredor.ui.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.util.model.Translation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* What the login steps' screens do alike. */

/** Loads the event's login banner, when the config names one. */
internal fun ImageView.showBanner(url: String?) {
    // A null URL leaves the image as the layout set it.
    if (url != null) GlideUtils.loadImage(this, url, ImageTransformType.NONE, false)
}

/** Shows the message of a field's check, or hides it for null. */
internal fun TextView.showError(message: String?) {
    text = message
    visibility = if (message == null) View.GONE else View.VISIBLE
}

/**
 * Trimmed, so a field holding only spaces counts as empty in the steps' checks.
 */
internal val EditText.input: String get() = text.toString().trim()

/** Runs a step's calls while its view lives. */
internal fun Fragment.launchStep(block: suspend CoroutineScope.() -> Unit) {
    // Bound to the view's lifecycle, not the fragment's, so a running call is cancelled when the
    // view is destroyed and never touches a released binding.
    viewLifecycleOwner.lifecycleScope.launch(block = block)
}

/** A mail to the event's support address. */
internal fun Fragment.contactSupport(translation: Translation) {
    // ACTION_SENDTO with a mailto URI offers only apps that send mail.
    val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + translation.feedbackEmailAddress))
    startActivity(Intent.createChooser(mail, translation.loginContactSupport))
}
