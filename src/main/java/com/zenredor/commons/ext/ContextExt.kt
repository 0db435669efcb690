/*
 * Context and Activity shortcuts for permission checks, clipboard copies, toasts and opening links
 * in another app. Each wraps one platform call. Only showCustomToast builds its own view, and only
 * openUrlExternally catches a failure.
 */
package com.zenredor.commons.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenredor.R
import com.zenredor.databinding.ToastStyleBinding

/**
 * all is true for an empty array, so asking for no permissions reports them as granted.
 */
fun Context.hasRequiredPermissions(permissions: Array<String>): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

fun Context.setClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    val clip = ClipData.newPlainText(getString(R.string.app_name), text)
    clipboard.setPrimaryClip(clip)
}

fun Context.showBasicToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Activity.showCustomToast(text: String?, duration: Int = Toast.LENGTH_SHORT, isError: Boolean = false) {
    // A fresh layout is inflated on each call, and without isError the layout keeps its own
    // background and text colors.
    val binding = ToastStyleBinding.inflate(this.layoutInflater)
    binding.toastMessage.text = text
    if (isError) {
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.error_color))
        binding.toastMessage.setTextColor(ContextCompat.getColor(this, R.color.white))
    }
    val toast = Toast(this)
    toast.view = binding.root
    toast.duration = duration
    toast.show()
}

fun Context.openUrlExternally(uri: String?) {
    try {
        // A null uri gives a VIEW intent with no data. Only ActivityNotFoundException is caught,
        // so any other error from startActivity reaches the caller.
        val intent = Intent(Intent.ACTION_VIEW, uri?.let { Uri.parse(it) })
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            "Sorry...There is no application that could open this link!",
            Toast.LENGTH_SHORT
        ).show()
        e.printStackTrace()
    }
}
