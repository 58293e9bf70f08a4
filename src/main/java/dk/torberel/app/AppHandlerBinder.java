package dk.torberel.app;

import app.initializers.AppInitializers;

/**
 * Assigns the AppInitializers handler field of the App class.
 */
public final class AppHandlerBinder {

    /**
     * Writes App.handler directly and replaces any earlier value. A null argument is stored as
     * given.
     */
    public static void setHandler(App thiz, AppInitializers handler)
    {
        thiz.handler = handler;
    }
}
