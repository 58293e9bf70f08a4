package dk.torberel.app.presentation.ui.home.components.channelcontrol

/**
 * Posted on the EventBus to make the resumed ChannelControlFragment refresh its channels.
 */
class ChannelsEvent
