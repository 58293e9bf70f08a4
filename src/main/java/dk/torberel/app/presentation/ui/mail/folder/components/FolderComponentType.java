/*
 * Two folder component kinds, NEW and EDIT, each built with a lowercase string. toString returns
 * the same text as that string for each kind.
 */
package dk.torberel.app.presentation.ui.mail.folder.components;

import kotlin.NoWhenBranchMatchedException;

public enum FolderComponentType {
    NEW("new"),
    EDIT("edit");

    private final String type;

    FolderComponentType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Returns a fixed string for each constant. Reaching default throws NoWhenBranchMatchedException.
        switch (this) {
            case NEW:
                return "new";
            case EDIT:
                return "edit";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
