/*
 * Builds GetTransactionIdInteractorImpl objects for Dagger's Factory contract from five
 * dependencies: an executor, a ChannelRepository, an AppStateManager, a KeyManager and a
 * SettingsRepository. Each is held as a provider and resolved only inside get(), which then
 * constructs a new interactor per call. newInstance does the same construction from values already
 * in hand.
 */
package dk.torberel.app.domain.interactors.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.domain.repositories.SettingsRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;
import app.state.KeyManager;

public final class ChannelFiveDependencyFactory implements Factory<GetTransactionIdInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ChannelRepository> channelRepository;

  private final Provider<AppStateManager> cacheProvider;

  private final Provider<KeyManager> pageProvider;

  private final Provider<SettingsRepository> settingsRepository;

  public ChannelFiveDependencyFactory(Provider<Executor> executor,
      Provider<ChannelRepository> channelRepository, Provider<AppStateManager> cacheProvider,
      Provider<KeyManager> pageProvider, Provider<SettingsRepository> settingsRepository) {
    this.executor = executor;
    this.channelRepository = channelRepository;
    this.cacheProvider = cacheProvider;
    this.pageProvider = pageProvider;
    this.settingsRepository = settingsRepository;
  }

  @Override
  public GetTransactionIdInteractorImpl get() {
    // Arguments are passed positionally in the order of GetTransactionIdInteractorImpl's
    // constructor. Each call resolves all five providers again, so a provider that returns a new
    // object per call gives each interactor fresh dependencies.
    return newInstance(executor.get(), channelRepository.get(), cacheProvider.get(), pageProvider.get(), settingsRepository.get());
  }

  /**
   * Static counterpart of the constructor; it stores the same five providers without resolving
   * them.
   */
  public static ChannelFiveDependencyFactory create(Provider<Executor> executor,
      Provider<ChannelRepository> channelRepository, Provider<AppStateManager> cacheProvider,
      Provider<KeyManager> pageProvider, Provider<SettingsRepository> settingsRepository) {
    return new ChannelFiveDependencyFactory(executor, channelRepository, cacheProvider, pageProvider, settingsRepository);
  }

  public static GetTransactionIdInteractorImpl newInstance(Executor executor,
      ChannelRepository channelRepository, AppStateManager cacheProvider, KeyManager pageProvider,
      SettingsRepository settingsRepository) {
    return new GetTransactionIdInteractorImpl(executor, channelRepository, cacheProvider, pageProvider, settingsRepository);
  }
}
