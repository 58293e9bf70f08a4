package dk.torberel.app.domain.models

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.models.login.VerificationState
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.ServerError

/**
 * The app's session state. impersoniateUser is the shared user whose mail is shown, null for the
 * user's own.
 */
data class AppState(
    var currentUser: User? = null,
    var currentSettings: UserSettings? = null,
    var loginState: LoginState? = LoginState(),
    var openingState: OpeningState? = OpeningState(),
    var impersoniateUser: SharedUser? = null,
    var selectedFolders: List<Folder>? = null,
    var currentMessage: Message? = null,
    var currentFolder: Folder? = null,
    var currentViewerFileName: String? = null,
    var verificationState: VerificationState? = null
) {
    /**
     * The choices made while a message is being opened: the opening goes on only when
     * shouldProceedWithOpening is set, and sendReceipt asks for a read receipt.
     */
    data class OpeningState(
        var acceptPrivateTerms: Boolean? = null,
        var shouldProceedWithOpening: Boolean = false,
        var sendReceipt: Boolean = false,
        var serverError: ServerError? = null
    )
}
