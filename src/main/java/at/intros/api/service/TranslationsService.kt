package at.intros.api.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface for the translations CDN. Each file is a flat JSON object of translation
 * keys and texts, with no "data" wrapper; the application's token is part of the path.
 */
interface TranslationsService {

    /**
     * The application's own translations for one locale.
     */
    @GET("translations/{token}/application/{applicationId}/{locale}")
    suspend fun downloadPreferredTranslations(
        @Path("token") authToken: String,
        @Path("applicationId") applicationId: String,
        @Path("locale") locale: String
    ): Response<Map<String, String>>

    /**
     * The mobile default set, used when the application has none for the locale.
     */
    @GET("translations/{token}/mobile_default/{locale}")
    suspend fun downloadDefaultTranslations(
        @Path("token") authToken: String,
        @Path("locale") locale: String
    ): Response<Map<String, String>>

    /**
     * Mobile-specific texts, merged over whichever base set was loaded.
     */
    @GET("translations/{token}/mobile_specific/{locale}")
    suspend fun downloadSpecificTranslations(
        @Path("token") authToken: String,
        @Path("locale") locale: String
    ): Response<Map<String, String>>
}
