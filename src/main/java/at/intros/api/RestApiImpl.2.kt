package at.intros.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.Answer
import at.intros.api.models.Connection
import at.intros.api.models.Container
import at.intros.api.models.ImageUpload
import at.intros.api.models.MessageReturn
import at.intros.api.models.User
import at.intros.api.models.postmodels.PostMe
import at.intros.api.service.ContainerService
import at.intros.api.service.ThingService
import okhttp3.MultipartBody

/**
 * Every method only forwards one service call to executeBase or executeBaseArray, so error and
 * response mapping live in those helpers rather than here.
 */
class RestApiImpl(
    private val thingService: ThingService,
    private val containerService: ContainerService
) : RestApi {

    override suspend fun getContainerJoined(containerId: Long): NetworkResponse<Container> =
        executeBase { containerService.getContainerJoined(containerId) }

    /**
     * The callback overloads call the services' Old variants, while the suspend overloads call the
     * non-Old ones, so each style stays paired with its own endpoint.
     */
    override fun getMatches2(containerId: Long, restCallback: RestCallback<List<User>>) {
        executeBaseArray(restCallback) { containerService.getMatches2Old(containerId) }
    }

    /**
     * List results go through executeBaseArray rather than executeBase, and the suspend form's
     * type allows a null list.
     */
    override suspend fun getMatches2(containerId: Long): NetworkResponse<List<User>?> =
        executeBaseArray { containerService.getMatches2(containerId) }

    override fun postAnswer(containerId: Long, answer: String?, thingId: Long, restCallback: RestCallback<Answer>) {
        executeBase(restCallback) { containerService.postAnswerOld(containerId, answer, thingId) }
    }

    override suspend fun postAnswer(containerId: Long, answer: String?, thingId: Long): NetworkResponse<Answer> =
        executeBase { containerService.postAnswer(containerId, answer, thingId) }

    override fun postAnswerManual(containerId: Long, answer: String?, thingId: Long, restCallback: RestCallback<Answer>) {
        executeBase(restCallback) { containerService.postAnswerManualOld(containerId, answer, thingId) }
    }

    /**
     * The parameter order here is thingId, containerId, answer, unlike the callback overload;
     * positional callers must not copy argument order from the other one.
     */
    override suspend fun postAnswerManual(thingId: Long, containerId: Long, answer: String?): NetworkResponse<Answer> =
        executeBase { containerService.postAnswerManual(thingId, containerId, answer) }

    override suspend fun userPostImage(picture: MultipartBody.Part?): NetworkResponse<ImageUpload> =
        executeBase { thingService.userPostImage(picture) }

    override suspend fun getMe(): NetworkResponse<User> =
        executeBase { thingService.getMe() }

    override suspend fun patchMe(containerId: Long, postMe: PostMe?): NetworkResponse<User> =
        executeBase { thingService.patchMe(containerId, postMe) }

    /**
     * The suspend form of this lookup is named getUserSuspend rather than overloading getUser.
     */
    override fun getUser(containerId: Long, thingId: Long, restCallback: RestCallback<User>) {
        executeBase(restCallback) { containerService.getUserOld(containerId, thingId) }
    }

    override suspend fun getUserSuspend(containerId: Long, thingId: Long): NetworkResponse<User> =
        executeBase { containerService.getUserSuspend(containerId, thingId) }

    override fun deleteConnection(thingId: Long, toThingId: Long?, restCallback: RestCallback<MessageReturn>) {
        executeBase(restCallback) { thingService.deleteConnectionOld(thingId, toThingId) }
    }

    /**
     * A null toThingId is passed on unchanged to the service.
     */
    override suspend fun deleteConnection(thingId: Long, toThingId: Long?): NetworkResponse<MessageReturn> =
        executeBase { thingService.deleteConnection(thingId, toThingId) }

    /**
     * Deletion goes through postDeleteUser, and only a callback form is offered here.
     */
    override fun deleteUser(restCallback: RestCallback<MessageReturn>) {
        executeBase(restCallback) { thingService.postDeleteUser() }
    }

    override fun getConnectionToUser(containerId: Long, thingId: Long, toThingId: Long, restCallback: RestCallback<Connection>) {
        executeBase(restCallback) { containerService.getConnectionToUserOld(containerId, thingId, toThingId) }
    }

}
