/*
 * Builds GetChannelHomeContentInteractorImpl objects for Dagger's Factory contract from an
 * executor, a ChannelRepository and a ToggleableView. The three stay as providers until get(),
 * which resolves them and constructs a new interactor per call. The interactor therefore receives
 * whichever ToggleableView its provider yields at that moment. newInstance builds from values
 * already resolved.
 */
package dk.torberel.app.domain.interactors.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.presentation.base.ToggleableView;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ChannelPresenterFactory implements Factory<GetChannelHomeContentInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ChannelRepository> repository;

  /**
   * Provider of the ToggleableView handed to the interactor as its third constructor argument.
   */
  private final Provider<ToggleableView> presenterProvider;

  public ChannelPresenterFactory(Provider<Executor> executor,
      Provider<ChannelRepository> repository, Provider<ToggleableView> presenterProvider) {
    this.executor = executor;
    this.repository = repository;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetChannelHomeContentInteractorImpl get() {
    return newInstance(executor.get(), repository.get(), presenterProvider.get());
  }

  public static ChannelPresenterFactory create(Provider<Executor> executor,
      Provider<ChannelRepository> repository, Provider<ToggleableView> presenterProvider) {
    return new ChannelPresenterFactory(executor, repository, presenterProvider);
  }

  public static GetChannelHomeContentInteractorImpl newInstance(Executor executor,
      ChannelRepository repository, ToggleableView presenterProvider) {
    return new GetChannelHomeContentInteractorImpl(executor, repository, presenterProvider);
  }
}
