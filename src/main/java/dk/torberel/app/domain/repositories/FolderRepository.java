package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FolderRepository {
    
    /**
     * folderId is a nullable Integer here, but updateFolder and deleteFolder take a primitive int.
     */
    Object getFolders(boolean refresh, Integer folderId, Continuation<? super List<Folder>> continuation);
    
    /**
     * clear is a plain blocking call with no continuation, unlike the other methods.
     */
    void clear();
    
    Object createFolder(FolderRequest request, Continuation<? super x8.z_2> continuation);
    
    Object updateFolder(int folderId, FolderRequest request, Continuation<? super x8.z_2> continuation);
    
    Object deleteFolder(int folderId, Continuation<? super x8.z_2> continuation);
}
