/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation from the annotations. Paths are relative and resolve against the base URL of the
 * Retrofit instance that creates the service. The calls cover the user profile and devices, mail
 * folders and messages with their replies, payments and signing, channels with their ekey,
 * Storebox and SCA features, campaigns, and groups with their segments and senders. Every method
 * is a suspend function returning Response, so an HTTP error status comes back as a non-successful
 * Response that callers must check, while network failures still throw.
 */
package app.api

import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategory
import dk.torberel.app.domain.models.channel.ChannelFlags
import dk.torberel.app.domain.models.channel.ekey.EKeyGetMasterkeyResponse
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.formreply.ReplyForm
import dk.torberel.app.domain.models.formreply.ReplyFormOutput
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.domain.models.login.ActivationDevice
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.message.payment.PaymentCallback
import dk.torberel.app.domain.models.mobileaccess.MobileAccess
import dk.torberel.app.domain.models.ngdp.NgdpConsent
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.SetRegistrationIdRequest
import dk.torberel.app.domain.models.notification.UpdateNotificationRequest
import dk.torberel.app.domain.models.notification.UpdatePushNotificationRequest
import dk.torberel.app.domain.models.protocol.AliasBody
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.shared.BooleanReply
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.models.shared.ResourceLink

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * The target id becomes a path segment. With Response<Void> no body is parsed, so only the
     * status code shows whether the migration succeeded.
     */
    @POST("user/current/migrate/{targetUserId}")
    suspend fun migrateUser(@Path("targetUserId") targetUserId:String): Response<Void>

    /**
     * PUT sends the whole ActivationDevice as the body for the current user's device record.
     */
    @PUT("user/current/device")
    suspend fun updateCurrentDevice(@Body device: ActivationDevice): Response<Void>

    /**
     * The identity is percent-encoded into one path segment, and the answer is in the BooleanReply
     * body rather than in the status.
     */
    @GET("user/{identity}/exists")
    suspend fun checkUserExists(@Path("identity") identity:String): Response<BooleanReply>

    /**
     * Both values become path segments, and Retrofit percent-encodes them, so a slash inside an
     * address is sent as %2F and does not split the path.
     */
    @POST("user/{nationality}/{email}/resetpassword")
    suspend fun resetPassword(@Path("nationality") nationality: String, @Path("email") email: String): Response<Void>

    /**
     * The NgdpConsent is serialized as the request body of a PUT, and only the status comes back.
     */
    @PUT("user/ngdp")
    suspend fun updateNgdpConsent(@Body data: NgdpConsent): Response<Void>

    @GET("user/profile")
    suspend fun getUserProfile():Response<User>

    @GET("user/profile/notifications")
    suspend fun getNotificationSettings(): Response<NotificationSettings>

    /**
     * The server replies with the updated NotificationSettings, so callers can take the new state
     * from this response without calling getNotificationSettings again.
     */
    @PUT("user/profile/notifications")
    suspend fun updateNotifications(@Body body: UpdateNotificationRequest): Response<NotificationSettings>

    /**
     * The password goes in a form-encoded body field named password, never in the URL. The raw
     * ResponseBody is left unparsed for the caller to read.
     */
    @FormUrlEncoded
    @POST("user/mobileaccess/password")
    suspend fun createMobileAccessPassword( @Field("password") password: String): Response<ResponseBody>

    /**
     * Same path and field as createMobileAccessPassword, but sent with PATCH to change an existing
     * password.
     */
    @FormUrlEncoded
    @PATCH("user/mobileaccess/password")
    suspend fun updateMobileAccessPassword( @Field("password") password: String): Response<ResponseBody>

    /**
     * Sends the candidate password the same way, to the verify sub-path. The caller reads the
     * outcome from the status and the raw body.
     */
    @FormUrlEncoded
    @POST("user/mobileaccess/password/verify")
    suspend fun verifyMobileAccessPassword( @Field("password") password: String): Response<ResponseBody>

    /**
     * Parameters run id then folderId, the reverse of the path order. Named arguments avoid
     * swapping a message id and a folder number.
     */
    @GET("mail/folders/{folderId}/messages/{id}/reply")
    suspend fun getReplyForm( @Path("id")id: String, @Path("folderId") folderId:Int): Response<ReplyForm>

    /**
     * Writes the filled ReplyFormOutput back to the same path that getReplyForm reads.
     */
    @PUT("mail/folders/{folderId}/messages/{id}/reply")
    suspend fun replyToMessage( @Path("id")id: String, @Path("folderId") folderId:Int, @Body body: ReplyFormOutput): Response<Void>

    /**
     * Each callback URL is sent as a query value. Retrofit encodes it, so characters such as ? and
     * & inside a callback stay part of that one value.
     */
    @GET("mail/folders/{folderId}/messages/{id}/sign/link")
    suspend fun getSignLink( @Path("id")id: String, @Path("folderId") folderId:Int, @Query("callback_cancel") callbackCancel:String, @Query("callback_success") callbackSuccess:String, @Query("callback_error") callbackError:String ): Response<Link>

    @GET("user/mobileaccess")
    suspend fun getMobileAccess():Response<MobileAccess>

    /**
     * A null userId drops the query parameter, so the request goes to mail/senders with no query
     * string.
     */
    @GET("mail/senders")
    suspend fun getSenders(@Query("userId")userId: Int?): Response<List<Sender>>

    /**
     * The sender id is a Long, while folder ids elsewhere are Int. Every nullable query value is
     * left out when null, so offset 20 and limit 20 with the rest null sends ?offset=20&limit=20.
     */
    @GET("mail/messages/senders/{id}")
    suspend fun getSenderMessages( @Path("id") id:Long, @Query("userId") userId:Int?, @Query("offset") offset:Int?, @Query("limit") limit:Int?, @Query("acceptprivateterms")terms:Boolean?): Response<List<Message>>

    /**
     * A non-null terms flag is sent as acceptprivateterms=true or acceptprivateterms=false, and
     * null omits it.
     */
    @GET("mail/messages/highlights")
    suspend fun getHighlights(@Query("acceptprivateterms")terms:Boolean?): Response<List<Message>>

    /**
     * All parameters default to null, so getLatestMessages() sends no query at all. Note that
     * userId is a String here but an Int in the folder and sender calls.
     */
    @GET("mail/messages/latest")
    suspend fun getLatestMessages( @Query("offset") offset:Int? = null, @Query("limit") limit:Int? = null, @Query("userId")userId:String? = null, @Query("acceptprivateterms")terms:Boolean? = null  ): Response<List<Message>>

    /**
     * searchText is non-null and always sent. Paging and userId are optional and dropped when
     * null.
     */
    @GET("mail/messages")
    suspend fun searchMessages( @Query("searchtext") searchText:String, @Query("userId")userId:String?, @Query("offset") offset:Int?, @Query("limit") limit:Int?  ): Response<List<Message>>

    /**
     * With the defaults the full request is mail/messages/uploads with no paging values.
     */
    @GET("mail/messages/uploads")
    suspend fun getUploads( @Query("offset") offset:Int? = null, @Query("limit") limit:Int? = null  ): Response<List<Message>>

    /**
     * Same paging pattern as getLatestMessages, without the terms flag.
     */
    @GET("mail/messages/inbox")
    suspend fun getInbox( @Query("offset") offset:Int? = null, @Query("limit") limit:Int? = null, @Query("userId")userId:String? = null  ): Response<List<Message>>

    @GET("mail/messages/unread")
    suspend fun getUnreadMessages( @Query("acceptprivateterms")terms:Boolean?  ): Response<List<Message>>

    /**
     * Path order is folder then message, while the parameters run id then folderId. The receipt
     * and terms flags are sent only when non-null.
     */
    @GET("mail/folders/{folderId}/messages/{id}")
    suspend fun getMessage( @Path("id")id: String, @Path("folderId") folderId: Int, @Query("userId")userId:Int?, @Query("receipt")receipt:Boolean?, @Query("acceptprivateterms") terms:Boolean? ): Response<Message>

    /**
     * Here folderId comes first, unlike getMessage. A null userId sends the delete with no query.
     */
    @DELETE("mail/folders/{folderId}/messages/{messageId}")
    suspend fun deleteMessage(@Path("folderId") folderId:Int, @Path("messageId") messageId:String, @Query("userId")userId:Int?): Response<Void>

    /**
     * Posts a MessagePatch to the same path that getMessage reads and deleteMessage removes, so
     * only the HTTP verb tells the three apart.
     */
    @POST("mail/folders/{folderId}/messages/{messageId}")
    suspend fun patchMessage(@Path("folderId") folderId:Int, @Path("messageId") messageId:String, @Body body: MessagePatch, @Query("userId")userId: Int?): Response<Void>

    /**
     * Fetches the payment details for one message in one folder.
     */
    @GET("mail/folders/{folderId}/messages/{messageId}/payment")
    suspend fun getPayment(@Path("folderId") folderId: Int, @Path("messageId") messageId: String): Response<Payment>

    /**
     * The three callbacks default to the PaymentCallback URLs. Kotlin fills those defaults at the
     * call site, so a call with only folder, message and type still sends all three query values.
     */
    @GET("mail/folders/{folderId}/messages/{messageId}/payment/{paymentOptionType}/content/open")
    suspend fun getPaymentContent( @Path("folderId") folderId: Int,
                                   @Path("messageId") messageId: String,
                                   @Path("paymentOptionType") paymentType: String,
                                   @Query("callback_success")successCallback: String = PaymentCallback.SUCCESS.url,
                                   @Query("callback_error")failureCallback: String = PaymentCallback.FAILURE.url,
                                   @Query("callback_cancel")cancelCallback: String = PaymentCallback.CANCEL.url): Response<ResponseBody>

    /**
     * The boolean is form-encoded as notification=true or notification=false in a PATCH body.
     */
    @FormUrlEncoded
    @PATCH("mail/folders/{folderId}/messages/{messageId}/payment")
    suspend fun updatePaymentNotification(@Path("folderId") folderId:Int, @Path("messageId")messageId: String, @Field("notification") on:Boolean): Response<Void>

    /**
     * Returns only the selected folders, and userId is omitted when null.
     */
    @GET("mail/folders/selected")
    suspend fun getSelectedFolders(@Query("userId")userId:Int?): Response<List<Folder>>

    /**
     * Same paging and terms pattern as getSenderMessages, keyed by an Int folder id.
     */
    @GET("mail/folders/{id}/messages")
    suspend fun getFolderMessages( @Path("id") id:Int, @Query("userId")userId:Int?, @Query("offset") offset:Int?, @Query("limit") limit:Int?, @Query("acceptprivateterms")terms:Boolean? ): Response<List<Message>>


    /**
     * Takes a raw JsonObject so the caller decides exactly which properties are sent. The response
     * body is not bound to a model type.
     */
    @POST("user/profile")
    suspend fun createUserProfile( @Body user:JsonObject ):Response<Any>

    /**
     * Same body shape as createUserProfile, but PATCH, so only the properties present in the
     * JsonObject are sent to the server.
     */
    @PATCH("user/profile")
    suspend fun updateUserProfile( @Body user:JsonObject ):Response<Any>

    /**
     * PATCH on the push path carries the registration id. updatePushNotifications uses PUT on the
     * same path, and both return the resulting NotificationSettings.
     */
    @PATCH("user/profile/notifications/push")
    suspend fun setRegistrationId( @Body body:SetRegistrationIdRequest ):Response<NotificationSettings>

    /**
     * PUT on the push path with the push settings, and the server returns the settings as they now
     * stand.
     */
    @PUT("user/profile/notifications/push")
    suspend fun updatePushNotifications( @Body body:UpdatePushNotificationRequest ):Response<NotificationSettings>

    /**
     * Both ids are Strings placed as encoded path segments.
     */
    @DELETE("user/{userId}/devices/{deviceId}")
    suspend fun deleteUserDevice( @Path("userId") userId: String, @Path("deviceId") deviceId: String ):Response<Any>

    /**
     * The address is encoded into the path as with resetPassword.
     */
    @POST("user/current/email/{email}/verify")
    suspend fun verifyEmail( @Path("email")email: String  ):Response<Any>

    /**
     * First step of mobile verification: only the number is sent.
     */
    @POST("user/current/mobile/{mobile}/verify")
    suspend fun verifyMobile( @Path("mobile")mobile: String  ):Response<Void>

    /**
     * Second step: the activation code is added as a further path segment after the number used in
     * verifyMobile.
     */
    @POST("user/current/mobile/{mobile}/verify/{activationCode}")
    suspend fun verifyMobileActivation( @Path("mobile")mobile: String, @Path("activationCode")activationCode: String  ):Response<Void>

    /**
     * Lists all folders, while getSelectedFolders lists only the selected ones.
     */
    @GET("mail/folders")
    suspend fun getFolders(@Query("userId")userId:Int?): Response<List<Folder>>

    @DELETE("mail/folders/{folderid}")
    suspend fun deleteFolder(@Path("folderid") folderId:Int): Response<Void>

    /**
     * The body is discarded on success, so the created folder is not returned by this call.
     */
    @POST("mail/folders")
    suspend fun createFolder( @Body folderRequest: FolderRequest):Response<Void>

    /**
     * Sends a FolderRequest with PATCH to an existing folder's id.
     */
    @PATCH("mail/folders/{folderid}")
    suspend fun updateFolder(@Path("folderid") folderId:Int, @Body folderRequest:FolderRequest): Response<Void>


    //MAIL STORAGE AND APP QUOTA INFORMATION

    @GET("mail/storage")
    suspend fun getStorageInfo(): Response<StorageInfo>

    /**
     * Returns the users this mailbox is shared with.
     */
    @GET("mail/shares")
    suspend fun getSharedUsers(): Response<List<SharedUser>>


    /**
     * Lists channel categories, whose ids can be passed to getChannelsByCategory.
     */
    @GET("channels/categories")
    suspend fun getChannelCategories():Response<List<ChannelCategory>>

    /**
     * The installed=true query is fixed in the relative URL, so this call always filters to
     * installed channels.
     */
    @GET("channels?installed=true")
    suspend fun getInstalledChannels():Response<List<Channel>>

    /**
     * Same path as getInstalledChannels and getChannelsByCategory, but with no filter.
     */
    @GET("channels")
    suspend fun getChannels():Response<List<Channel>>

    /**
     * Fetches a single channel by its Int id.
     */
    @GET("channels/{id}")
    suspend fun getChannel( @Path("id") id:Int ):Response<Channel>


    /**
     * The category id is sent as categoryid on the shared channels path.
     */
    @GET("channels")
    suspend fun getChannelsByCategory(@Query("categoryid")id:Int): Response<List<Channel>>


    /**
     * PUT with no body; the channel id in the path is all the server receives.
     */
    @PUT("channels/{id}/install")
    suspend fun installChannel( @Path("id")id: Int ): Response<Void>

    /**
     * The notification id is a String path segment and the reference travels as a query value,
     * with the content returned as a String body.
     */
    @GET("channels/{channelId}/content/open/notification/{notificationId}")
    suspend fun getNotificationContent( @Path("channelId")channelId: Int, @Path("notificationId")notificationId: String,
                                        @Query("reference") referenceData:String): Response<String>

    /**
     * Removes the channel by id, and only the status is returned.
     */
    @DELETE("channels/{id}")
    suspend fun deleteChannel( @Path("id")id: Int): Response<Void>

    /**
     * Only the flags in ChannelFlags are sent, with PATCH, to the channel path.
     */
    @PATCH("channels/{id}")
    suspend fun updateChannelFlags(@Path("id") id:Int, @Body body: ChannelFlags): Response<Void>

    /**
     * This channel id is a Long, unlike the Int ids in the other channel calls.
     */
    @GET("channels/{id}/content/home")
    suspend fun getChannelHome( @Path("id") id:Long ) : Response<HomeContent>

    /**
     * Takes the channel id as a String and posts a RequestTransactionId to the channel's sca
     * feature, returning a TransactionResponse.
     */
    @POST("channels/{channelId}/features/sca")
    suspend fun requestScaTransaction( @Path("channelId") channelId:String, @Body data: RequestTransactionId ): Response<TransactionResponse>


    /**
     * The masterkey request is a raw JsonObject and the reply is left unparsed.
     */
    @POST("channels/ekey/masterkey")
    suspend fun createEkeyMasterkey(@Body obj: JsonObject): Response<ResponseBody>

    /**
     * The vault is the request body, while signaturetime and signature go as query values, the
     * same pair that getEkeyVault requires.
     */
    @PUT("channels/ekey/vault")
    suspend fun updateEkeyVault(@Body vault: String, @Query("signaturetime") signaturetime:String, @Query("signature") signature:String): Response<ResponseBody>

    /**
     * Reading the vault needs the same signaturetime and signature query pair as writing it.
     */
    @GET("channels/ekey/vault")
    suspend fun getEkeyVault(@Query("signaturetime") signaturetime:String, @Query("signature") signature:String): Response<String>

    /**
     * Reads the masterkey back into EKeyGetMasterkeyResponse.
     */
    @GET("channels/ekey/masterkey")
    suspend fun getEkeyMasterkey(): Response<EKeyGetMasterkeyResponse>


    /**
     * Signup sends no body; only the status shows the result.
     */
    @POST("channels/storebox/user/signup")
    suspend fun signUpStorebox(): Response<Void>

    /**
     * Profile read and update below share this path, with GET and PUT.
     */
    @GET("channels/storebox/user/profile")
    suspend fun getStoreboxProfile(): Response<StoreboxProfile>

    @PUT("channels/storebox/user/profile")
    suspend fun updateStoreboxProfile(@Body profile:StoreboxProfile): Response<Void>

    /**
     * Deletes the Storebox user, and only the status is returned.
     */
    @DELETE("channels/storebox/user")
    suspend fun deleteStoreboxUser(): Response<Void>

    /**
     * Returns list items, and the full StoreboxReceipt is fetched per id with getStoreboxReceipt.
     */
    @GET("channels/storebox/receipts")
    suspend fun getStoreboxReceipts(): Response<List<StoreboxReceiptItem>>

    @GET("channels/storebox/receipts/{id}")
    suspend fun getStoreboxReceipt( @Path("id")id:String ): Response<StoreboxReceipt>

    /**
     * Deletes one receipt by its String id.
     */
    @DELETE("channels/storebox/receipts/{id}")
    suspend fun deleteStoreboxReceipt( @Path("id")id:String ): Response<Void>

    /**
     * Copies a receipt into the mail folder whose Int id is the second path segment.
     */
    @POST("channels/storebox/receipts/{id}/saveToFolder/{folderId}")
    suspend fun saveStoreboxReceipt( @Path("id")id:String, @Path("folderId") folderId:Int  ): Response<Void>

    /**
     * Lists the user's cards, each of which can be removed by id with deleteStoreboxCard.
     */
    @GET("channels/storebox/user/cards")
    suspend fun getStoreboxCards(): Response<List<StoreboxCreditCard>>

    /**
     * Both callback URLs are sent as encoded query values, as in getSignLink.
     */
    @GET("channels/storebox/user/cards/card/link")
    suspend fun getStoreboxCardLink( @Query("callback_success") callbackSuccess:String, @Query("callback_error")callbackError:String ): Response<Link>

    /**
     * The body is a plain map of string keys to string values, serialized by the configured
     * converter.
     */
    @POST("channels/storebox/user/signup/link")
    suspend fun createStoreboxSignupLink( @Body bodyMap:Map<String, String> ):Response<Any>

    /**
     * Activation posts a map in the same form to the activate sub-path.
     */
    @POST("channels/storebox/user/signup/link/activate")
    suspend fun activateStoreboxSignupLink( @Body bodyMap:Map<String, String> ):Response<Any>

    /**
     * The card id is bound from the parameter id through the path name cardId.
     */
    @DELETE("channels/storebox/user/cards/{cardId}")
    suspend fun deleteStoreboxCard( @Path("cardId")id:String ): Response<Void>

    /**
     * Lists channel notifications as overview items.
     */
    @GET("channels/notifications")
    suspend fun getNotifications(): Response<List<NotificationOverviewItem>>

    /**
     * The notification id is a String path segment.
     */
    @DELETE("channels/notifications/{notificationId}")
    suspend fun deleteNotification(@Path("notificationId") notificationId:String): Response<Any>

    /**
     * All three values are non-null and always sent as version, os and os_version.
     */
    @GET("campaigns")
    suspend fun getCampaigns(@Query("version") version:String, @Query("os") os:String, @Query("os_version") os_version:String ): Response<List<Campaign>>

    /**
     * The new state is a query value on a PUT with no body.
     */
    @PUT("campaigns/{campaignId}")
    suspend fun updateCampaign( @Path("campaignId")campaignId:String, @Query("state")state:String ): Response<Void>


    /**
     * Fetches resource links with no parameters.
     */
    @GET("resources/links")
    suspend fun getResourceLinks(): Response<List<ResourceLink>>


    /**
     * Returns all collections, while getPendingCollections returns only the pending ones.
     */
    @GET("groups/collections")
    suspend fun getCollections(): Response<List<CollectionContainer>>

    /**
     * The query name is searchText with a capital T, unlike searchtext in searchMessages, and each
     * endpoint receives exactly the name written here.
     */
    @GET("groups/senders")
    suspend fun searchSenders(@Query("searchText") searchText:String): Response<List<Sender>>

    //SEGMENTS
    @GET("groups/registrations")
    suspend fun getRegistrations(): Response<Registrations>

    /**
     * The segment type is a String path segment.
     */
    @GET("groups/segments/type/{segment}/categories")
    suspend fun getSegmentCategories( @Path("segment") segment:String ): Response<List<SenderCategory>>

    /**
     * Reads a SenderCategory from groups/{id} by a Long id.
     */
    @GET("groups/{id}")
    suspend fun getSenderCategory( @Path("id")categoryId:Long ): Response<SenderCategory>

    /**
     * PUT with no body on the private segment type.
     */
    @PUT("groups/segments/type/private")
    suspend fun updatePrivateSegment(): Response<Any>

    /**
     * Reads one segment by its Long id.
     */
    @GET("groups/segments/{id}")
    suspend fun getSegment( @Path("id")segmentId:Long ): Response<Segment>

    /**
     * Same three-callback query pattern as getSignLink, in cancel, success, error order.
     */
    @GET("groups/segments/public/link")
    suspend fun getPublicSegmentLink( @Query("callback_cancel")cancelUrl:String, @Query("callback_success")succesUrl:String, @Query("callback_error")errorUrl:String ): Response<Link>

    /**
     * PUT and DELETE share this path and differ only by verb.
     */
    @PUT("groups/segments/{segId}")
    suspend fun updateSegment( @Path("segId")segmentId: Long ): Response<Any>

    /**
     * Removes the segment by its Long id.
     */
    @DELETE("groups/segments/{segId}")
    suspend fun deleteSegment( @Path("segId")segmentId: Long ): Response<Any>


    //SENDERS
    @GET("groups/senders/{id}")
    suspend fun getSender( @Path("id")senderId:Long ): Response<Sender>

    /**
     * PUT with no body, keyed only by the sender id.
     */
    @PUT("groups/senders/{id}")
    suspend fun updateSender( @Path("id")senderId:Long ): Response<Any>

    /**
     * Same path as updateSender and getSender, removed by verb.
     */
    @DELETE("groups/senders/{id}")
    suspend fun deleteSender( @Path("id")senderId:Long ): Response<Any>

    /**
     * The AliasBody is sent to the pairing of one sender with one sender group.
     */
    @PUT("groups/senders/{sId}/sendergroups/{gId}")
    suspend fun updateSenderGroup( @Path("sId")senderId:Long, @Path("gId")groupId:Long, @Body aliasRegistrations:AliasBody ): Response<Any>

    /**
     * Callers hold no alias id of their own, so the group id fills {aId} unless one is passed.
     */
    @DELETE("groups/senders/{sId}/sendergroups/{gId}/alias/{aId}")
    suspend fun deleteSenderAlias( @Path("sId")senderId:Long, @Path("gId")groupId:Long, @Path("aId")aliasId:Long = groupId ): Response<Any>


    /**
     * Returns only pending collections.
     */
    @GET("groups/registrations/pending/collections")
    suspend fun getPendingCollections(): Response<List<CollectionContainer>>

    /**
     * Removes a sender from the pending registrations by its Long id.
     */
    @DELETE("groups/registrations/pending/senders/{senderId}")
    suspend fun deletePendingSender( @Path("senderId")senderId:Long ): Response<Any>
}
