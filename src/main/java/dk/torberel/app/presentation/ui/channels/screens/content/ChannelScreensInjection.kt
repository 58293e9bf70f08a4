package dk.torberel.app.presentation.ui.channels.screens.content

import app.di.ViewInjector

// The screen calls inject(this); ViewInjector names its method.
fun ViewInjector.inject(activity: ChannelContentActivity) = injectChannelContentActivity(activity)
