package dk.torberel.app.presentation.ui.channels.screens.content

import dk.torberel.app.domain.models.channel.Channel

// ChannelContentPresenter names the arguments of these calls; the Java view takes no named
// arguments, so each call goes through a Kotlin function with those names.

fun ChannelContentView.showChannelAction(channel: Channel, notificationId: String?, referenceData: String?) =
    showChannelAction(channel, notificationId, referenceData)

fun ChannelContentView.showChannelPrompt(channel: Channel, notificationId: String?, referenceData: String?) =
    showChannelPrompt(channel, notificationId, referenceData)

fun ChannelContentView.showChannelDetails(channel: Channel, referenceData: String?) =
    showChannelDetails(channel, referenceData)

fun ChannelContentView.setButtonsEnabled(enabled: Boolean) =
    setButtonsEnabled(enabled)
