/*
 * Contract for loading folders as a Flow of Result-wrapped lists, from cache or not, for an
 * optional (nullable Integer) customer number.
 */
package dk.torberel.app.mail.domain.interactors.categories;

import dk.torberel.app.domain.interactors.Result;
import dk.torberel.app.domain.models.folder.Folder;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FolderCategoriesSource
{
    public Flow<Result<List<Folder>>> loadFolders(boolean fromCache, Integer customerNumber);
}
