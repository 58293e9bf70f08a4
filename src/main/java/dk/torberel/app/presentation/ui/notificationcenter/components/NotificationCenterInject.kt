package dk.torberel.app.presentation.ui.notificationcenter.components

import app.di.ViewInjector

// The list's inject(this) is the injector's injectNotificationCenterComponent.
fun ViewInjector.inject(fragment: NotificationCenterFragment) = injectNotificationCenterComponent(fragment)
