/*
 * Builds NotificationHandlerPresenter instances from a provider of NotificationManager2. create
 * wraps the provider in a factory. get asks the provider for a value on every call and passes it
 * to newInstance, which invokes the constructor directly and can also be used with a value that is
 * already built.
 */
package dk.torberel.app.presentation.ui.notificationhandler;

import app.notification.NotificationManager2;

public final class NotificationHandlerPresenter_Factory implements dagger.internal.Factory<NotificationHandlerPresenter> {
  private final javax.inject.Provider<NotificationManager2> dependencyProvider;

  public NotificationHandlerPresenter_Factory(javax.inject.Provider<NotificationManager2> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static NotificationHandlerPresenter_Factory create(
      javax.inject.Provider<NotificationManager2> dependencyProvider) {
    return new NotificationHandlerPresenter_Factory(dependencyProvider);
  }

  public static NotificationHandlerPresenter newInstance(NotificationManager2 dependency) {
    return new NotificationHandlerPresenter(dependency);
  }

  @Override
  public NotificationHandlerPresenter get() {
    return newInstance(dependencyProvider.get());
  }
}
