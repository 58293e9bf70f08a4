package dk.torberel.app.presentation.base;

/**
 * Signals that this object can become an editable view, where items can be selected and deleted
 */
public interface ToggleableView
{

    /**
     * Toggle the edit state of active view
     */
    void setEditable(boolean state);

    /**
     * Toggles the selectable property of active view
     * @param state true or false
     */
    void setSelectable(boolean state);

    /**
     * Get the current editing status of active view
     */
    boolean isEditing();

    /**
     * Toggle whether or not delete is enabled
     * @param b true or false
     */
    void setDeleteEnabled(boolean b);

    /**
     * Clears the selection of active view
     */
    void clearSelection();


}
