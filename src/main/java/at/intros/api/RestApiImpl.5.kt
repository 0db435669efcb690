package at.intros.api

import at.intros.api.commons.execute
import at.intros.api.commons.executeBase
import at.intros.api.models.BaseModel
import at.intros.api.models.BodyFeedback
import at.intros.api.models.MessageReturn
import at.intros.api.models.newlogin.BodyBadge
import at.intros.api.models.newlogin.BodyCreateAccount
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.newlogin.BodyResponseCreateAccount
import at.intros.api.models.newlogin.BodyResponseQRCodeScanId
import at.intros.api.service.ApiService
import at.intros.api.service.MeetingService
import at.intros.api.service.ThingService
import at.intros.api.service.TranslationsService
import at.intros.api.service.UserService

/**
 * Adapter from the RestApi interface to the Retrofit-style services; every call goes through
 * execute or executeBase, so callers get a NetworkResponse or a RestCallback rather than raw
 * service results.
 */
class RestApiImpl(
    private val apiService: ApiService,
    private val translationsService: TranslationsService,
    private val thingService: ThingService,
    private val meetingService: MeetingService,
    private val userService: UserService,
) : RestApi {

    @Suppress("NewApi")
    override suspend fun sendPasswordResetLink(email: String) = executeBase {
        userService.sendPasswordResetLink(BodyEmail(email))
    }

    override suspend fun verifyBadge(badgeId: String): NetworkResponse<out Any> {
        return executeBase {
            userService.verifyBadge(BodyBadge(badgeId))
        }
    }

    override suspend fun resendEmailWithBadgeId(email: String): NetworkResponse<out MessageReturn> {
        return executeBase { thingService.resendEmailWithBadgeId(BodyEmail(email)) }
    }

    override suspend fun createAccount(
        email: String,
        password: String,
        badgeId: String,
    ): NetworkResponse<out BodyResponseCreateAccount> {
        return executeBase {
            // The badge id travels in the qrCode field of the request body.
            userService.createAccount(
                BodyCreateAccount(
                    email = email,
                    password = password,
                    qrCode = badgeId
                )
            )
        }
    }

    /**
     * Callback overload kept beside the suspend version; it calls the Old endpoint variant, so the
     * two overloads of getQRCodeScanId do not hit the same service method.
     */
    override fun getQRCodeScanId(containerId: Long, restCallback: RestCallback<BodyResponseQRCodeScanId>) {
        executeBase(restCallback) {
            userService.getQRCodeScanIdOld(containerId)
        }
    }

    override suspend fun getQRCodeScanId(containerId: Long): NetworkResponse<out BodyResponseQRCodeScanId> {
        return executeBase {
            userService.getQRCodeScanId(containerId)
        }
    }

    override suspend fun downloadPreferredTranslations(
        authToken: String,
        applicationId: String,
        locale: String
    ) = execute {
        // Translation downloads use execute, not executeBase, and take the auth token as an
        // explicit argument on each call.
        translationsService.downloadPreferredTranslations(authToken,applicationId,locale)
    }

    override suspend fun downloadDefaultTranslations(
        authToken: String,
        locale: String
    ) = execute {
        translationsService.downloadDefaultTranslations(authToken, locale)
    }

    override suspend fun downloadSpecificTranslations(
        authToken: String,
        locale: String
    ) = execute {
        translationsService.downloadSpecificTranslations(authToken,locale)
    }

    /**
     * meetingId may be null and is passed through unchanged; the service decides how a null id is
     * sent.
     */
    override fun sendMeetingRating(meetingId: String?, thingId: Long, rating: Int, extendedFeedbackIds: List<Int>, restCallback: RestCallback<out MessageReturn>) {
        executeBase(restCallback) {
            meetingService.sendMeetingRating(meetingId, thingId, BodyFeedback(rating,extendedFeedbackIds))
        }
    }

    /**
     * Callback form kept for older callers; new code should call the suspend overload below, which
     * requires a non-null sessionId.
     */
    @Deprecated("Use use suspend function")
    override fun sendSessionRating(sessionId: String?, thingId: Long, rating: Int, restCallback: RestCallback<out MessageReturn>) {
        executeBase(restCallback) {
            // Session ratings send no extended feedback ids, so the second BodyFeedback field is
            // always null here.
            apiService.sendSessionRatingOld(sessionId, thingId, BodyFeedback(rating, null))
        }
    }

    override suspend fun sendSessionRating(sessionId: String, thingId: Long, rating: Int): NetworkResponse<out MessageReturn> {
        return executeBase {
            apiService.sendSessionRating(sessionId, thingId, BodyFeedback(rating, null))
        }
    }

}
