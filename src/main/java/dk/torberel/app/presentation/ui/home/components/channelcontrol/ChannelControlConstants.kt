package dk.torberel.app.presentation.ui.home.components.channelcontrol

/**
 * Posted on the EventBus when the channel control's loading is done or has failed.
 */
class ChannelControlConstants
