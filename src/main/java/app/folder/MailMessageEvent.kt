package app.folder

/** A message row's action under the name the folder details use. */
typealias MailMessageEvent = FolderMessageAction
