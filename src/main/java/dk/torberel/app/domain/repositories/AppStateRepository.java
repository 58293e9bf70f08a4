package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.AppState;

/**
 * This interface defines an repository which can store and retrieve the state of the app
 */
public interface AppStateRepository {
    
    AppState getState();
    
    /**
     * Replaces the whole AppState, because this interface has no partial update.
     */
    void setState(AppState state);
    
}
