/*
 * Callbacks a presenter uses to drive the upload overview screen: storage info, a message list or
 * an empty state, progress shown and hidden, and whether upload is enabled.
 */
package dk.torberel.app.presentation.ui.uploads.components;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.StorageInfo;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface UploadOverviewView extends BaseView
{
    void showStorageInfo(StorageInfo storageInfo);

    void hideProgress();

    void showMessages(List<Message> messages);

    void showEmptyState();

    void setProgress(double progress);

    void setUploadEnabled(boolean upload_enabled);
}
