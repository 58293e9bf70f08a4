/*
 * Declares a container that is built from a Context by its nested factory, hands out a
 * ViewInjector, attaches to the App and creates an EventComponent from each EventModule it is
 * given.
 */
package app.di;

import android.content.Context;

import dk.torberel.app.App;
import event.EventComponent;
import event.EventModule;

public interface AppComponent {

    ViewInjector getComponent();

    void attach(App app);

    EventComponent createEvent(EventModule event);

    // Factory to allow instantiation of AppComponents
    interface AppComponentFactory {
        AppComponent create(Context context);
    }
}
