/*
 * Presenter contract for the upload overview, bound to UploadOverviewView through BasePresenter,
 * adding finished-upload reporting, loading and cancelling.
 */
package dk.torberel.app.presentation.ui.uploads.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface UploadOverviewPresenterContract extends BasePresenter<UploadOverviewView>
{
    void onUploadFinished(int id, String name, String path, String error);

    void loadOverview();

    void cancelUploads();
}
