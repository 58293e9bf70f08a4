/*
 * Notes presenter contract: setup takes no arguments, and saveNote receives the note text.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface NotesPresenter extends BasePresenter<NotesComponentView>
{
    public void setup();
    public void saveNote(String note);
}
