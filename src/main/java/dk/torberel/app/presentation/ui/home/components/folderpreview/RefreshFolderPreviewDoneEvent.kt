package dk.torberel.app.presentation.ui.home.components.folderpreview

/**
 * Posted on the EventBus when the folder preview has finished loading, with messages or an error.
 */
class RefreshFolderPreviewDoneEvent
