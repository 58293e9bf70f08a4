package dk.torberel.app.domain.repositories;

import kotlin.coroutines.Continuation;

public interface SyncRepository {
    
    /**
     * All four methods complete through the continuation with an x8.z_2 value.
     */
    Object upload(com.google.gson.o_2 state, Continuation<? super x8.z_2> continuation);
    
    Object remove(String type, Continuation<? super x8.z_2> continuation);
    
    Object archive(String type, Continuation<? super x8.z_2> continuation);
    
    Object rename(String name, String string, Continuation<? super x8.z_2> continuation);
}
