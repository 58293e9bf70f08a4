/*
 * Dagger factory that builds a PrivacyPresenter from whatever String its provider supplies. get()
 * fetches the string on every call and passes it unchanged to the constructor, so each call makes
 * a new presenter.
 */
package dk.torberel.app.presentation.ui.profile.components;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyPresenterFactory implements Factory<PrivacyPresenter> {
  private final Provider<String> provider;

  public PrivacyPresenterFactory(Provider<String> provider) {
    this.provider = provider;
  }

  public static PrivacyPresenterFactory create(Provider<String> provider) {
    return new PrivacyPresenterFactory(provider);
  }

  public static PrivacyPresenter newInstance(String s) {
    return new PrivacyPresenter(s);
  }

  @Override
  public PrivacyPresenter get() {
    return newInstance(provider.get());
  }
}
