/*
 * Holds one user's profile as the server sends it, with each property mapped from a JSON key
 * through its Gson annotation. Computed properties derive values from the raw fields: integer
 * flags become booleans, the rtm string is parsed as a JSON object into Rtm entries through
 * GsonProvider, and the names give initials. connectionWithUser and meetingsWithThisUser are set
 * outside the constructor; the meetings list is transient, so Java serialization leaves it out.
 */
package at.intros.api.models

import at.intros.api.gson.GsonProvider
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class User(

    @SerializedName("id")
    val id: Long? = 0,

    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("action_needed_meetings")
    val actionNeededMeetings: Int = 0,

    @SerializedName("can_meet")
    val canMeet: Int? = 0,

    @SerializedName("can_swipe")
    val canSwipe: Int? = 0,

    @SerializedName("company_name")
    val companyName: String? = null,

    @SerializedName("current_container_id")
    val currentContainerId: Long? = null,

    @SerializedName("default_meeting_location")
    val defaultMeetingLocation: String? = null,

    @SerializedName("default_meeting_location_external_location_id")
    val defaultMeetingLocationExternalLocationId: String? = null,

    @SerializedName("did_answer_yes")
    val didAnswerYes: Int = 0,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("extra_info")
    val extraInfo: ExtraInfo? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("groups")
    val groups: List<ThingGroup>? = emptyList(),

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("hero_picture_url")
    val heroPictureUrl: String? = null,

    @SerializedName("job_industry")
    val jobIndustry: String? = null,

    @SerializedName("job_title")
    val jobTitle: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("onboarding_seen")
    val onboardingSeen: Int? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("picture_url")
    var pictureUrl: String? = null,

    @SerializedName("positions")
    val positions: List<Position>? = emptyList(),

    @SerializedName("promoted")
    val promoted: Int = 0,

    @SerializedName("relationships")
    val relationships: List<Relationship>? = null,

    @SerializedName("rtm")
    val rtm: String? = null,

    @SerializedName("sessions")
    val speakerSessions: SpeakerSessions? = SpeakerSessions(),

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("type_category")
    val typeCategory: String? = null,

    @SerializedName("type_id")
    val typeId: Int? = null,

    @SerializedName("type_key")
    val typeKey: String? = null,

    @SerializedName("type_key_translation")
    val typeKeyTranslation: String? = null,

    // the server-side key is spelled this way
    @SerializedName("unread_mesages_count")
    val unreadMessagesCount: Int = 0,
) : Serializable {

    // connection to this user, if any (internal data structuring)
    var connectionWithUser: Connection? = null

    // meetings with this user (internal data structuring, not serialized)
    @Transient
    var meetingsWithThisUser: List<Meeting> = listOf()

    // Only the value 1 counts as true, so null, 0 or any other number gives false.
    val isCanSwipe: Boolean
        get() = canSwipe == 1

    // Same rule as isCanSwipe: true only when canMeet is exactly 1.
    val isCanMeet: Boolean
        get() = canMeet == 1


    /**
     * A missing onboarding-seen value counts as seen.
     */
    val isOnboardingSeen: Boolean
        get() = onboardingSeen == null || onboardingSeen != 0

    // Matching ignores case, so "User" and "USER" both pass, and a null typeCategory gives false.
    fun isUser(): Boolean {
        return "user".equals(typeCategory, ignoreCase = true)
    }

    // Only 1 marks the user as promoted; the default of 0 reads as not promoted.
    val isPromoted: Boolean
        get() = promoted == 1


    // The property is recomputed on every read, and each read parses the rtm string again.
    val rtms: List<Rtm>
        get() {
            // Returning early here keeps a null or empty rtm string away from the JSON parser.
            if (rtm.isNullOrEmpty()) {
                return emptyList()
            }
            return try {
                // rtm must hold a JSON object whose values match RtmValue; the key names are kept
                // only for the website check below.
                val type = object : TypeToken<Map<String, RtmValue>>() {}.type
                val rtms: Map<String, RtmValue> = GsonProvider.getGson().fromJson(rtm, type)
                rtms.map { entry ->
                    val isWordpressPage = entry.key.endsWith("_website")
                    Rtm(entry.value.label, entry.value.sentence, isWordpressPage)
                }
            } catch (e: Throwable) {
                return emptyList()
            }

        }

    fun hasExtraInfo(): Boolean {
        // Both checks must pass; if extraInfo is null, hasOneAtLeast is never called.
        return extraInfo != null && extraInfo.hasOneAtLeast()
    }

    val initials: String
        get() {
            // Each name adds its first character in upper case, and a null, empty or blank-led
            // name adds nothing. So "anna" and "lee" give "AL", and a null firstName with "berg"
            // gives "B".
            val firstNameInitial = firstName?.let { if (it.isNotEmpty()) it.substring(0, 1).uppercase() else null }?.let {
                if (it.isNotBlank()) it else null
            } ?: ""
            val lastNameInitial = lastName?.let { if (it.isNotEmpty()) it.substring(0, 1).uppercase() else null }?.let {
                if (it.isNotBlank()) it else null
            } ?: ""

            return firstNameInitial + lastNameInitial
        }
}
