/*
 * Declares the chat endpoints: the latest conversations with optional search and paging, the
 * messages of one thread, and posting a message to a thread. Every method returns a Call that the
 * caller must execute or enqueue.
 */
package at.intros.api.service

import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.ChatItem
import at.intros.api.models.ChatMessage
import at.intros.api.models.MessageReturn
import at.intros.api.models.postmodels.PostChatMessage
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {
    @GET("chat/latest")
    fun getChatList(@Query("page") page: Int?): Call<BaseArrayModel<ChatItem>>


    @GET("chat/latest")
    fun getChatSearchList(@Query("search") search: String?, @Query("page") page: Int): Call<BaseArrayModel<ChatItem>>

    
    /**
     * mark_as_read=true is part of the path string, so every fetch sends it and no method here
     * fetches without it.
     */
    @GET("chat/thing/{id}?mark_as_read=true")
    fun getChatMessagesCall(@Path("id") thing_id: Long): Call<BaseArrayModel<ChatMessage>>

    @Headers("Content-type: application/json")
    @POST("chat/thing/{thingId}")
    fun postChatMessagesCall(
        @Path("thingId") thing_id: Long,
        @Body postChatMessage: PostChatMessage?
    ): Call<BaseModel<MessageReturn>>
}
