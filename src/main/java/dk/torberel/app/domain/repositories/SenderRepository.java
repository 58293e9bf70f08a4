package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.sender.Sender;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SenderRepository {
    
    /**
     * id is a nullable Integer here, while getSender takes a primitive long.
     */
    Object getSenders(boolean refresh, Integer id, Continuation<? super List<Sender>> continuation);
    
    Object getSender(long id, Continuation<? super Sender> continuation);
    
    Object getSendersByName(String name, Continuation<? super List<Sender>> continuation);
}
