/*
 * Sets an EkeyContentActivity's two injected fields, its AppConfig and its presenter, by direct
 * assignment; the two calls are independent.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import config.AppConfig;

public final class EkeyContentInjector {

    public static void injectOptions(EkeyContentActivity instance, AppConfig config){
        instance.config = config;
    }

    public static void injectView(EkeyContentActivity instance, EkeyContentPresenterContract presenter){
        instance.presenter = presenter;
    }
}
