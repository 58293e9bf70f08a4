package dk.torberel.app.presentation.ui.mail.folder.components;

import x8.n_2;

public enum FolderComponentType {
    NEW("new"),
    EDIT("email");

    private final String type;

    FolderComponentType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Returns a fixed string for each constant. Reaching default throws n_2.
        switch (this) {
            case NEW:
                return "new";
            case EDIT:
                return "edit";
            default:
                throw new n_2();
        }
    }
}
