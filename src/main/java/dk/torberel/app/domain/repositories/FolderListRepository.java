package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.folder.Folder;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FolderListRepository {
    
    /**
     * folderId is nullable, and the folder list arrives through the continuation.
     */
    Object getFolderList(boolean refresh, Integer folderId, Continuation<? super List<Folder>> continuation);
}
