/*
 * Navigation contract for the folder screen: showing folders, tab and main-fragment handling,
 * opening one folder or all folders at a message, and reporting selected or moved messages. The
 * nested DefaultArgs class supplies default-argument wrappers, in which a bit mask picks the
 * arguments that fall back to defaults before the call is forwarded to openFolder or openAll on
 * the given receiver. The two wrappers use different bit layouts, so a mask built for one is wrong
 * for the other.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders;

import com.google.android.material.tabs.TabLayout;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderMode;
import dk.torberel.app.domain.models.login.SharedUser;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderTab;

import java.util.List;

public interface NewFolderView
{
    void showFolders(List<Folder> folders);
    void addTabListener(TabLayout.OnTabSelectedListener tabListener);
    void setMainFragment(FolderTab mainFrag);
    FolderTab getMainFragment();
    void openFolder(Folder folder, FolderMode mode, Integer startMessagePosition, String startMessageId);

    void openAll(Integer startMessagePosition, String startMessageId, FolderMode mode);

    void refreshFolders();
    void showNewFolderDialog();

    void showSharedUser(SharedUser user);

    void showMessageSelected(Integer folderId, Message message);

    void showMessageMoved(Integer folderId, Message message);

    final class DefaultArgs
    {
        // Each set bit in flags replaces the matching argument with its default value.
        public static void openFolderWithDefaults(NewFolderView $receiver, Folder folder, FolderMode mode, Integer startMessagePosition, String startMessageId, int flags, Object noImplMarker)
        {
            // Any non-null marker aborts with UnsupportedOperationException, so callers must pass
            // null to reach the forwarding call.
            if(noImplMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFolderClick");
            }
            // No bit is read for folder, so it is always passed as given; 0x2 resets mode to
            // FolderMode.NORMAL, while 0x4 and 0x8 null the start position and start id. For
            // example, flags 0x6 forwards folder, NORMAL, null and the given startMessageId.
            $receiver.openFolder(folder, (flags & 0x2) != 0 ? FolderMode.NORMAL : mode, (flags & 0x4) != 0 ? null : startMessagePosition,
                    (flags & 0x8) != 0 ? null : startMessageId);
        }

        public static void openAllWithDefaults(NewFolderView $receiver, Integer startMessagePosition, String startMessageId, FolderMode folderMode, int flags, Object noImplMarker)
        {
            // Same guard as in openFolderWithDefaults: only a null marker lets the call through.
            if(noImplMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openAll");
            }
            // Here the masks start at 0x1: 0x1 nulls the position, 0x2 nulls the id and 0x4 resets
            // the mode to NORMAL. For example, flags 0x5 forwards null, the given startMessageId
            // and FolderMode.NORMAL.
            $receiver.openAll((flags & 0x1) != 0 ? null : startMessagePosition, (flags & 0x2) != 0 ? null : startMessageId, (flags & 0x4) != 0 ? FolderMode.NORMAL : folderMode);
        }
    }
}
