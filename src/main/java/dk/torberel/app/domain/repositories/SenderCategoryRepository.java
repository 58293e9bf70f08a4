package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.SenderCategory;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SenderCategoryRepository {
    
    Object getSenderCategories(boolean refresh, Continuation<? super List<SenderCategory>> continuation);
    
    /**
     * The id here is a long, unlike the int ids used by the channel methods.
     */
    Object getSenderCategory(long id, Continuation<? super SenderCategory> continuation);
}
