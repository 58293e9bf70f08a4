package app.folder

/** The empty-state row under the name the folder screens use. */
typealias MessageEmptyStateModel = MessageEmptyState
