package dk.torberel.app.presentation.ui.home.screens;

import app.state.TorberelFormatter;

/**
 * Like HomeActivityInjector, it injects a HomeScreenPresenter, here into HomeFragment.
 */
public final class HomeScreenInjector {
  public static void injectDependencies(HomeFragment fragment, TorberelFormatter torberelFormatter) {
    fragment.torberelFormatter = torberelFormatter;
  }

  public static void injectPresenter(HomeFragment fragment, HomeScreenPresenter presenter) {
    fragment.presenter = presenter;
  }
}
