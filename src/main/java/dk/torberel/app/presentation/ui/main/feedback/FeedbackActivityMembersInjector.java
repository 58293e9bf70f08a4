/*
 * Assigns the given presenter directly to the FeedbackActivity's presenter field, overwriting any
 * earlier value.
 */
package dk.torberel.app.presentation.ui.main.feedback;

public final class FeedbackActivityMembersInjector {

    public static void injectPresenter(FeedbackActivity instance, FeedbackPresenterApi presenter) {
        instance.presenter = presenter;
    }


}
