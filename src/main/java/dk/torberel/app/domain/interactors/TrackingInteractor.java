/*
 * Declares track(TrackingListener); the nested TrackingEvent class and TrackingListener interface
 * are empty.
 */
package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.interactor.Interactor;

public interface TrackingInteractor extends Interactor {

    final class TrackingEvent {

    }

    interface TrackingListener {

    }

    void track(TrackingListener callback);


}
