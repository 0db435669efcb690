package at.intros.api

import at.intros.api.commons.execute
import at.intros.api.commons.executeBase
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.sap.OrdersResponse
import at.intros.api.models.teams.LeadScoreCurrentScoreBody
import at.intros.api.models.teams.LeadScoreUpdatedModel
import at.intros.api.models.teams.NoteBody
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamContactID
import at.intros.api.service.ContainerService
import at.intros.api.service.SapService
import at.intros.api.service.TeamsService
import at.intros.api.service.ThingService

/**
 * Suspend REST calls for contact notes, lead ratings, SAP orders, profile
 * editing permissions, onboarding state and push notification user IDs.
 * The Teams calls authenticate with a token built by createTeamsToken.
 */
class RestApiImpl(
    private val thingService: ThingService,
    private val containerService: ContainerService,
    private val teamsService: TeamsService,
    private val sapService: SapService
) : RestApi {
    companion object

    override suspend fun getContactID(
        teamID: Long,
        eventID: Long,
        eventThingID: Long,
        teamUserToken: String
    ): NetworkResponse<TeamContactID> {
        // Each Teams call builds its token from teamUserToken on every request, so a new user
        // token takes effect on the next call without any cached state here.
        return executeBase {
            teamsService.getContactID(
                teamID,
                eventID,
                eventThingID,
                token = createTeamsToken(teamUserToken)
            )
        }
    }

    override suspend fun getNotes(
        teamID: Long,
        eventID: Long,
        contactID: Long,
        page: Int,
        teamUserToken: String
    ): NetworkResponse<List<NoteData>?> {
        return executeBase {
            // The literal 1 fills the service's next parameter, whose name and meaning are defined
            // by TeamsService; page is the caller's page number, passed through unchanged.
            teamsService.getNotes(
                teamID = teamID,
                eventID = eventID,
                eventContactID = contactID,
                page = page,
                1,
                token = createTeamsToken(teamUserToken)
            )
        }
    }

    override suspend fun createNote(
        teamID: Long,
        eventID: Long,
        contactID: Long,
        content: String,
        teamUserToken: String
    ): NetworkResponse<NoteData?> {
        return executeBase {
            teamsService.createNote(
                teamID = teamID,
                eventID = eventID,
                eventContactID = contactID,
                token = createTeamsToken(teamUserToken),
                body = NoteBody(content)
            )
        }
    }

    override suspend fun deleteNote(
        teamID: Long,
        eventID: Long,
        contactID: Long,
        teamUserToken: String,
        noteId: Long
    ): NetworkResponse<NoteData?> {
        return executeBase {
            // Arguments are positional in service order: team, event, contact, then noteId, which
            // differs from this method's own parameter order where noteId comes last.
            teamsService.deleteNote(
                teamID,
                eventID,
                contactID,
                noteId,
                token = createTeamsToken(teamUserToken)
            )
        }
    }

    override suspend fun updateRating(
        teamId: Long,
        eventID: Long,
        contactId: Long,
        rating: Float,
        teamUserToken: String
    ): NetworkResponse<LeadScoreUpdatedModel?> {
        return executeBase {
            // The rating is sent as a Float wrapped in LeadScoreCurrentScoreBody; no range check
            // is made here, so any value reaches the server.
            teamsService.updateLeadScore(
                teamID = teamId,
                eventID = eventID,
                eventContactID = contactId,
                token = createTeamsToken(teamUserToken),
                body = LeadScoreCurrentScoreBody(rating)
            )
        }
    }

    override suspend fun getSapTickets(
        fair: String,
        apiKey: String,
        username: String
    ): NetworkResponse<OrdersResponse> {
        // Unlike the other calls this one goes through execute rather than executeBase, so the two
        // wrappers may report results or failures differently; switching one for the other changes
        // what callers receive.
        return execute {
            // The SAP endpoint takes its fair ID, user name and API key as named header-style
            // parameters instead of a Teams token, so no createTeamsToken call is made here.
            sapService.getOrders(
                xFairID = fair,
                xUser = username,
                xApiKey = apiKey
            )
        }
    }

    override suspend fun getProfileEditingPermission(
        containerID: Long,
        thingID: Long,
        deviceLanguage: String
    ): NetworkResponse<ProfileEditingPermissionModel> {
        return executeBase {
            containerService.getProfileEditingPermission(
                containerID,
                thingID,
                deviceLanguage
            )
        }
    }

    override suspend fun putOnboardingSeen(
        containerID: Long,
        thingID: Long,
        info: OnboardingSeenInfo
    ): NetworkResponse<Any> {
        return executeBase {
            containerService.putOnboardingSeen(
                containerID,
                thingID,
                info
            )
        }
    }

    /**
     * Takes no arguments; the user ID to register is whatever ThingService supplies.
     */
    override suspend fun postOneSignalExternalUserId(): NetworkResponse<Any> {
        return executeBase {
            thingService.postOneSignalExternalUserId()
        }
    }

}
