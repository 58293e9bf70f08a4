/*
 * Members-injection helpers for HomeScreenFragment that set its TorberelFormatter and
 * HomeScreenPresenter fields by direct assignment.
 */
package dk.torberel.app.presentation.ui.home.screens;

import app.state.TorberelFormatter;

/**
 * Like HomeActivityInjector, it injects a HomeScreenPresenter, here into HomeScreenFragment.
 */
public final class HomeScreenInjector {
  /**
   * This call does not depend on injectPresenter, so either may run first.
   */
  public static void injectDependencies(HomeScreenFragment fragment, TorberelFormatter torberelFormatter) {
    fragment.torberelFormatter = torberelFormatter;
  }

  public static void injectPresenter(HomeScreenFragment fragment, HomeScreenPresenter presenter) {
    fragment.presenter = presenter;
  }
}
