/*
 * Loads UI translations from a REST service and stores them in App.data.translation.
 * loadTranslations picks candidate locales, then tries the application download for each locale
 * before falling back to the mobile defaults. Each attempt parses a base map and merges an extra
 * per-locale map into it. The download helpers run the REST calls on ioCoroutineContext and turn
 * any error into null.
 */
package com.zenredor.ui.launcher

import at.intros.api.NetworkResponse
import at.intros.api.RestApi

import com.zenredor.App
import com.zenredor.commons.ext.getDeviceLang
import com.zenredor.commons.ext.getDeviceLangLocale
import com.zenredor.util.Properties
import com.zenredor.util.webservice.Parser

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class TranslationsLoader(
    private val restApi: RestApi,
    private val properties: Properties,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) {
    suspend fun loadTranslations() {
        val deviceLangLocale = getDeviceLangLocale()
        val deviceLang = getDeviceLang()
        val supportedLocales = properties.getSupportedLocales()
        val token = properties.token
        val defaultLocale = properties.getDefaultLocale()
        val applicationId = properties.appID

        // The order is device locale, device language, then default locale. Entries missing from
        // supportedLocales are dropped, so a null supported list gives an empty list and nothing
        // is downloaded. A locale that appears twice is tried twice.
        val preferredLocalesInOrder = listOf(deviceLangLocale, deviceLang, defaultLocale)
            .filter { supportedLocales?.contains(it) == true }

        // Without a token or app ID no request is made, and App.data.translation keeps whatever it
        // held before.
        if (token == null || applicationId == null) {
            return
        }

        // any stops at the first locale whose save returns true, so later locales are never
        // requested.
        val success = preferredLocalesInOrder.any { saveApplicationTranslation(token, applicationId, it) }
        if (success) {
            return
        }

        // Fall back to the default mobile translations when no application translation could be loaded
        preferredLocalesInOrder.any { saveMobileTranslation(token, it) }
    }

    private suspend fun saveApplicationTranslation(
        authToken: String,
        applicationId: String,
        locale: String
    ): Boolean {
        // Each attempt overwrites App.data.translation, so a failed download sets it to null
        // instead of keeping an earlier value.
        App.data.translation = downloadPreferredTranslations(authToken, applicationId, locale)?.let {
            Parser.parseTranslation(JSONObject(it))
        }

        val translation = App.data.translation ?: return false

        // If the specific map fails to download, the base translation is still kept and true is
        // returned.
        downloadSpecificTranslations(authToken, locale)?.let {
            Parser.mergeTranslation(JSONObject(it), translation)
        }

        return true
    }

    /**
     * This follows the same steps as saveApplicationTranslation, but the base map comes from the
     * default endpoint without an application ID.
     */
    private suspend fun saveMobileTranslation(
        authToken: String,
        locale: String
    ): Boolean {
        App.data.translation = downloadDefaultTranslations(authToken, locale)?.let {
            Parser.parseTranslation(JSONObject(it))
        }

        val translation = App.data.translation ?: return false

        downloadSpecificTranslations(authToken, locale)?.let {
            Parser.mergeTranslation(JSONObject(it), translation)
        }

        return true
    }

    private suspend fun downloadPreferredTranslations(authToken: String, applicationId: String, locale: String): Map<String, String>? {
        return withContext(ioCoroutineContext) {
            // Failure and NetworkError both become null, which the callers treat as a failed
            // locale.
            when(val result = restApi.downloadPreferredTranslations(authToken, applicationId, locale)) {
                is NetworkResponse.Success -> result.data
                is NetworkResponse.Error.Failure,
                is NetworkResponse.Error.NetworkError -> null
            }
        }
    }

    private suspend fun downloadDefaultTranslations(authToken: String, locale: String): Map<String, String>? {
        return withContext(ioCoroutineContext) {
            when(val result = restApi.downloadDefaultTranslations(authToken, locale)) {
                is NetworkResponse.Success -> result.data
                is NetworkResponse.Error.Failure,
                is NetworkResponse.Error.NetworkError -> null
            }
        }
    }

    private suspend fun downloadSpecificTranslations(authToken: String, locale: String): Map<String, String>? {
        return withContext(ioCoroutineContext) {
            when(val result = restApi.downloadSpecificTranslations(authToken, locale)) {
                is NetworkResponse.Success -> result.data
                is NetworkResponse.Error.Failure,
                is NetworkResponse.Error.NetworkError -> null
            }
        }
    }
}
