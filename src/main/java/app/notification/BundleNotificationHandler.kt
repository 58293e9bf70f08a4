/*
 * Turns incoming notification bundles into NotificationData and holds it, alongside a channel and
 * a string payload, until a caller takes it. handleAction routes on the bundle's action string to
 * buildNotification, which stores its result in data. Each take method returns the held value once
 * and clears it. hasNotification and getUserId only read data, so they report on it only until
 * takeNotification is called.
 */
package app.notification

import android.os.Bundle
import com.google.gson.Gson
import dk.torberel.app.domain.models.notification.ChannelData
import dk.torberel.app.domain.models.notification.ChannelNotification
import dk.torberel.app.domain.models.notification.MessageData
import dk.torberel.app.domain.models.notification.MessageNotification
import dk.torberel.app.domain.models.notification.NotificationData

class BundleNotificationHandler : NotificationManager2 {

	private var data: NotificationData? = null
	private var channelData: ChannelData? = null
	private var payload: String? = null

	private val gson = Gson()

	private fun handleChannelBundle(bundle: Bundle?) {
		data = buildNotification(bundle)
	}

	private fun handleMessageBundle(bundle: Bundle?) {
		data = buildNotification(bundle)
	}

	override fun setPayload(data: String) {
		this.payload = data
	}

	override fun setChannelData(data: ChannelData) {
		channelData = data
	}

	override fun takeChannelData(): ChannelData? {
		val result = channelData
		channelData = null
		return result
    }

	override fun getUserId(): Int? {
		return data?.userId
	}

	override fun hasNotification(): Boolean {
		return data != null
    }

	override fun takePayload(): String? {
		val result = payload
		payload = null
		return result
	}

	/**
	 * Any other action, or a null bundle, leaves the held notification unchanged. Both recognised
	 * actions build the same way, so the result type follows which field is filled, not the
	 * action.
	 */
	override fun handleAction(bundle: Bundle?) {
		when (bundle?.getString("action")) {
			"channel" -> handleChannelBundle(bundle)
			"message" -> handleMessageBundle(bundle)
		}
	}


	override fun takeNotification(): NotificationData? {
		val result = data
		data = null
		return result
	}

	fun buildNotification(bundle: Bundle?): NotificationData? {
		try {
			val userId = bundle?.getString("userId")?.toInt() ?: return null
			val id = bundle.getString("notificationId")
			val expiredAt = bundle.getString("expireAt")
			// A non-blank message field is checked before channel. A bundle with a numeric userId
			// and a notificationId but neither field yields null, and so does a non-numeric
			// userId, through the caught NumberFormatException.
			when {
				id == null -> return null
				bundle.getString("message")?.isNullOrBlank() == false -> return MessageNotification(gson.fromJson(bundle.getString("message"), MessageData::class.java), userId, id, expiredAt)
				bundle.getString("channel")?.isNullOrBlank() == false -> return ChannelNotification(gson.fromJson(bundle.getString("channel"), ChannelData::class.java), userId, id, expiredAt)
			}
		} catch (e: NumberFormatException) {
			// userId was not a valid number
		}
		return null
	}

	companion object
}
