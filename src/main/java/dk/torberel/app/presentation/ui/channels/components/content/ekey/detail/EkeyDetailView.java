/*
 * View contract adding a loading state plus pin and note forms.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail;

import dk.torberel.app.presentation.base.BaseView;

public interface EkeyDetailView extends BaseView
{
    void setLoading(boolean loading);

    void showPinForm();

    void showNoteForm();
}
