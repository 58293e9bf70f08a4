package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.interactor.b_2;

public interface TrackingInteractor extends b_2 {

    final class TrackingEvent {

    }

    interface TrackingListener {

    }

    /**
     * TrackingListener declares no methods, so any implementation can be passed here.
     */
    void track(TrackingListener callback);


}
