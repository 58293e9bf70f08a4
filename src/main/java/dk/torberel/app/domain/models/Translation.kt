/*
 * Groups UI strings into nested objects whose names are the key sections. Inside an object each
 * @JvmField var is a static field to Java and can be reassigned at runtime, so callers read the
 * current value each time, not an inlined constant. The object name and field name together form
 * the default string, so renaming either changes the key unless the string changes with it.
 */
package dk.torberel.app.domain.models

/**
 * The app's texts, NStack style: Translation.section.key. Each text defaults to its own key
 * ("section.key") until a translation replaces it.
 */
object Translation {
    /**
     * The object name is the key's section: messageActionsButton here defaults to its section, a
     * dot, then its field name.
     */
    object accessibility {
        @JvmField var messageActionsButton = "accessibility.messageActionsButton"
        @JvmField var navigateBackButton = "accessibility.navigateBackButton"
    }

    /**
     * Moving a field such as codeRequired into another object without changing its string would
     * keep the old activationcode key.
     */
    object activationcode {
        @JvmField var body = "activationcode.body"
        @JvmField var codeRequired = "activationcode.codeRequired"
        @JvmField var continueButton = "activationcode.continueButton"
        @JvmField var title = "activationcode.title"
    }

    /**
     * errorMessage and errorMessageWithTries are separate keys, so a caller picks one of the two
     * rather than one text covering both cases.
     */
    object androidfingerprint {
        @JvmField var dialogDescription = "androidfingerprint.dialogDescription"
        @JvmField var dialogSubtitle = "androidfingerprint.dialogSubtitle"
        @JvmField var dialogTitle = "androidfingerprint.dialogTitle"
        @JvmField var errorGeneric = "androidfingerprint.errorGeneric"
        @JvmField var errorMessage = "androidfingerprint.errorMessage"
        @JvmField var errorMessageWithTries = "androidfingerprint.errorMessageWithTries"
        @JvmField var fingerprint = "androidfingerprint.fingerprint"
    }

    /**
     * Holds a button text and a skip text for each of INFORMATION, NGDP, SEE_MORE and
     * PRIVATE_REGISTER_ALL from CampaignType's companion; the register-all pair is spelled
     * differently (privateRegisterAllSkipBtnText, privateRegisterAlleBtnText), and each key
     * follows its own spelling.
     */
    object campaigns {
        @JvmField var informationBtnText = "campaigns.informationBtnText"
        @JvmField var informationSkipBtnText = "campaigns.informationSkipBtnText"
        @JvmField var ngdpBtnText = "campaigns.ngdpBtnText"
        @JvmField var ngdpSkipBtnText = "campaigns.ngdpSkipBtnText"
        @JvmField var privateRegisterAllSkipBtnText = "campaigns.privateRegisterAllSkipBtnText"
        @JvmField var privateRegisterAlleBtnText = "campaigns.privateRegisterAlleBtnText"
        @JvmField var seeMoreBtnText = "campaigns.seeMoreBtnText"
        @JvmField var seeMoreSkipBtnText = "campaigns.seeMoreSkipBtnText"
    }

    /**
     * Fifteen channel texts, among them install, open and installedBtn labels and a feedback
     * dialog with a title, message, yes button and no button.
     */
    object channels {
        @JvmField var allowButton = "channels.allowButton"
        @JvmField var drawerHeaderText = "channels.drawerHeaderText"
        @JvmField var drawerHeaderTextNoReqs = "channels.drawerHeaderTextNoReqs"
        @JvmField var drawerNeedsVerification = "channels.drawerNeedsVerification"
        @JvmField var feedbackDialogMsg = "channels.feedbackDialogMsg"
        @JvmField var feedbackDialogNoBtn = "channels.feedbackDialogNoBtn"
        @JvmField var feedbackDialogTitle = "channels.feedbackDialogTitle"
        @JvmField var feedbackDialogYesBtn = "channels.feedbackDialogYesBtn"
        @JvmField var install = "channels.install"
        @JvmField var installPrivacyTerms = "channels.installPrivacyTerms"
        @JvmField var installedBtn = "channels.installedBtn"
        @JvmField var missing = "channels.missing"
        @JvmField var open = "channels.open"
        @JvmField var title = "channels.title"
        @JvmField var updateProfile = "channels.updateProfile"
    }

    /**
     * A one-key section whose prefix is the whole lowercase object name; a shorter object name
     * would need this string left as it is to keep the same key.
     */
    object channelsettingsstoreboxadditions {
        @JvmField var addCardTitle = "channelsettingsstoreboxadditions.addCardTitle"
    }

    /**
     * Shared button words (back, cancel, close, edit, ok, retry); this prefix is camelCase, and
     * the default strings keep that capital S.
     */
    object defaultSection {
        @JvmField var back = "defaultSection.back"
        @JvmField var cancel = "defaultSection.cancel"
        @JvmField var close = "defaultSection.close"
        @JvmField var edit = "defaultSection.edit"
        @JvmField var ok = "defaultSection.ok"
        @JvmField var retry = "defaultSection.retry"
    }

    /**
     * Same field names as in activationcode; only the object prefix keeps the two keys apart.
     */
    object deviceactivation {
        @JvmField var body = "deviceactivation.body"
        @JvmField var title = "deviceactivation.title"
    }

    /**
     * Texts for the e-key vault: the top bar when adding an item and the error for a wrong PIN.
     */
    object ekey {
        @JvmField var addItemTopBarTitle = "ekey.addItemTopBarTitle"
        @JvmField var wrongPinError = "ekey.wrongPinError"
    }

    /**
     * Generic error texts: title and message pairs for the generic, storage and no-internet cases,
     * plus single texts for specific failures such as mobileAccessBlocked and
     * mobileAccessTimePenalty.
     */
    object error {
        @JvmField var attachmentOpenErrorText = "error.attachmentOpenErrorText"
        @JvmField var errorTitle = "error.errorTitle"
        @JvmField var genericMessage = "error.genericMessage"
        @JvmField var genericStorageMessage = "error.genericStorageMessage"
        @JvmField var genericStorageTitle = "error.genericStorageTitle"
        @JvmField var genericTitle = "error.genericTitle"
        @JvmField var getNotificationsErrorMessage = "error.getNotificationsErrorMessage"
        @JvmField var invalidFileName = "error.invalidFileName"
        @JvmField var mobileAccessBlocked = "error.mobileAccessBlocked"
        @JvmField var mobileAccessTimePenalty = "error.mobileAccessTimePenalty"
        @JvmField var noInternetMessage = "error.noInternetMessage"
        @JvmField var noInternetTitle = "error.noInternetTitle"
        @JvmField var unknownError = "error.unknownError"
    }

    object findactivationcode {
        @JvmField var title = "findactivationcode.title"
    }

    /**
     * Folder texts; myFolders, noFolderForUser and noSearchResult each come with a second key, a
     * header or a message.
     */
    object folders {
        @JvmField var foldersHeader = "folders.foldersHeader"
        @JvmField var myFolders = "folders.myFolders"
        @JvmField var myFoldersHeader = "folders.myFoldersHeader"
        @JvmField var noFolderForUser = "folders.noFolderForUser"
        @JvmField var noFolderForUserMessage = "folders.noFolderForUserMessage"
        /**
         * Same field name as mail.noSearchResult and senders.noSearchResult, yet a different key,
         * since the object name is part of the default string.
         */
        @JvmField var noSearchResult = "folders.noSearchResult"
        @JvmField var noSearchResultMessage = "folders.noSearchResultMessage"
        @JvmField var sharedWithMe = "folders.sharedWithMe"
        @JvmField var topbarEdit = "folders.topbarEdit"
    }

    /**
     * The done title and message for the forgotten-password flow.
     */
    object forgotpassword {
        @JvmField var doneMessage = "forgotpassword.doneMessage"
        @JvmField var doneTitle = "forgotpassword.doneTitle"
    }

    /**
     * The bottom channel header and text each come in Channels and NoChannels variants; the
     * messagesUnverified title, message and button are apart from messagesEmptyMessage.
     */
    object home {
        @JvmField var bottomChannelHeaderChannels = "home.bottomChannelHeaderChannels"
        @JvmField var bottomChannelHeaderNoChannels = "home.bottomChannelHeaderNoChannels"
        @JvmField var bottomChannelTextChannels = "home.bottomChannelTextChannels"
        @JvmField var bottomChannelTextNoChannels = "home.bottomChannelTextNoChannels"
        @JvmField var errorContentFetch = "home.errorContentFetch"
        @JvmField var messagesEmptyMessage = "home.messagesEmptyMessage"
        @JvmField var messagesUnverifiedButton = "home.messagesUnverifiedButton"
        @JvmField var messagesUnverifiedMessage = "home.messagesUnverifiedMessage"
        @JvmField var messagesUnverifiedTitle = "home.messagesUnverifiedTitle"
        @JvmField var noContentText = "home.noContentText"
    }

    /**
     * Three row actions, two filter buttons (all, unread) and, for each filter, an empty-state
     * title, message and Eol text.
     */
    object inbox {
        @JvmField var actionDelete = "inbox.actionDelete"
        @JvmField var actionMarkAsRead = "inbox.actionMarkAsRead"
        @JvmField var actionMarkAsUnread = "inbox.actionMarkAsUnread"
        @JvmField var filterBtnAll = "inbox.filterBtnAll"
        @JvmField var filterBtnUnread = "inbox.filterBtnUnread"
        @JvmField var inboxEmptyReadEol = "inbox.inboxEmptyReadEol"
        @JvmField var inboxEmptyReadMsg = "inbox.inboxEmptyReadMsg"
        @JvmField var inboxEmptyReadTitle = "inbox.inboxEmptyReadTitle"
        @JvmField var inboxEmptyUnreadEol = "inbox.inboxEmptyUnreadEol"
        @JvmField var inboxEmptyUnreadMsg = "inbox.inboxEmptyUnreadMsg"
        @JvmField var inboxEmptyUnreadTitle = "inbox.inboxEmptyUnreadTitle"
    }

    object iosbiometrics {
        @JvmField var nextTimeDontUseButton = "iosbiometrics.nextTimeDontUseButton"
    }

    /**
     * Titles for four login providers, one key each; a new provider needs a field here whose
     * default follows the section.name form.
     */
    object loginproviders {
        @JvmField var bankIdNoTitle = "loginproviders.bankIdNoTitle"
        @JvmField var bankIdSeTitle = "loginproviders.bankIdSeTitle"
        @JvmField var idPortenTitle = "loginproviders.idPortenTitle"
        @JvmField var nemIdTitle = "loginproviders.nemIdTitle"
    }

    /**
     * Unlike the other sections, five fields here (emailHint, identityHint, loginButton,
     * newUserButton, passwordHint) default to plain English texts instead of their key, so until a
     * translation replaces them they read as words rather than keys.
     */
    object logoncredentials {
        @JvmField var emailHint = "E-mail"
        @JvmField var forgotPasswordButton = "logoncredentials.forgotPasswordButton"
        @JvmField var identityHint = "Personal identity number"
        @JvmField var invalidCredentialsMessage = "logoncredentials.invalidCredentialsMessage"
        @JvmField var invalidCredentialsTitle = "logoncredentials.invalidCredentialsTitle"
        @JvmField var invalidPassword = "logoncredentials.invalidPassword"
        @JvmField var loginButton = "Log in"
        @JvmField var loginWithEmail = "logoncredentials.loginWithEmail"
        @JvmField var logonWithProvider = "logoncredentials.logonWithProvider"
        @JvmField var newUserButton = "New user"
        @JvmField var passwordHint = "Password"
        @JvmField var title = "logoncredentials.title"
        @JvmField var topSubtitle = "logoncredentials.topSubtitle"
    }

    /**
     * The folders button and two empty-state texts, for no messages and for no search result.
     */
    object mail {
        @JvmField var foldersButton = "mail.foldersButton"
        @JvmField var noMessagesToDisplay = "mail.noMessagesToDisplay"
        @JvmField var noSearchResult = "mail.noSearchResult"
    }

    /**
     * One label per main navigation button: channels, home, mail, senders and uploads.
     */
    object mainnav {
        @JvmField var channelsButton = "mainnav.channelsButton"
        @JvmField var homeButton = "mainnav.homeButton"
        @JvmField var mailButton = "mainnav.mailButton"
        @JvmField var sendersButton = "mainnav.sendersButton"
        @JvmField var uploadsButton = "mainnav.uploadsButton"
    }

    /**
     * Texts for a single message, including a promulgation header and message and a quarantined
     * title and message.
     */
    object message {
        @JvmField var openLinkButtonTitle = "message.openLinkButtonTitle"
        @JvmField var promulgationHeader = "message.promulgationHeader"
        @JvmField var promulgationMessage = "message.promulgationMessage"
        @JvmField var quarantinedMessage = "message.quarantinedMessage"
        @JvmField var quarantinedTitle = "message.quarantinedTitle"
        @JvmField var title = "message.title"
    }

    /**
     * The top sub-label has New and Existing variants, each also WithBiometry, plus a separate
     * topSublabel key with a lowercase l: five sub-label keys in all.
     */
    object mobileaccess {
        @JvmField var activateMobileAccess = "mobileaccess.activateMobileAccess"
        @JvmField var activateMobileAccessBody = "mobileaccess.activateMobileAccessBody"
        @JvmField var noMobileAccess = "mobileaccess.noMobileAccess"
        @JvmField var passwordLenghtError = "mobileaccess.passwordLenghtError"
        @JvmField var topLabel = "mobileaccess.topLabel"
        @JvmField var topSubLabelExisting = "mobileaccess.topSubLabelExisting"
        @JvmField var topSubLabelExistingWithBiometry = "mobileaccess.topSubLabelExistingWithBiometry"
        @JvmField var topSubLabelNew = "mobileaccess.topSubLabelNew"
        @JvmField var topSubLabelNewWithBiometry = "mobileaccess.topSubLabelNewWithBiometry"
        @JvmField var topSublabel = "mobileaccess.topSublabel"
    }

    /**
     * ngdp consent texts: accept and terms buttons, a consent title and text, and a delete title
     * and text.
     */
    object ngdp {
        @JvmField var btnAccept = "ngdp.btnAccept"
        @JvmField var btnTerms = "ngdp.btnTerms"
        @JvmField var ngdpConsentDeleteText = "ngdp.ngdpConsentDeleteText"
        @JvmField var ngdpConsentDeleteTitle = "ngdp.ngdpConsentDeleteTitle"
        @JvmField var ngdpConsentText = "ngdp.ngdpConsentText"
        @JvmField var ngdpConsentTitle = "ngdp.ngdpConsentTitle"
        /**
         * Holds its key, not an address, until a translation replaces it, so anything opening it
         * as a link needs the replaced value.
         */
        @JvmField var ngdpTermsUrl = "ngdp.ngdpTermsUrl"
    }

    /**
     * Title and text for a failed push activation; the prefix is camelCase like
     * notificationSettings and defaultSection.
     */
    object notificationPermissions {
        @JvmField var activatePushErrorMsgText = "notificationPermissions.activatePushErrorMsgText"
        @JvmField var activatePushErrorMsgTitle = "notificationPermissions.activatePushErrorMsgTitle"
    }

    /**
     * The top bar title and three title and message pairs: all notifications disabled, a failed
     * settings fetch and a failed update.
     */
    object notificationSettings {
        @JvmField var allNotificationsDisabledDialogMsg = "notificationSettings.allNotificationsDisabledDialogMsg"
        @JvmField var allNotificationsDisabledDialogTitle = "notificationSettings.allNotificationsDisabledDialogTitle"
        @JvmField var errorGetUserSettingsDialogMsg = "notificationSettings.errorGetUserSettingsDialogMsg"
        @JvmField var errorGetUserSettingsDialogTitle = "notificationSettings.errorGetUserSettingsDialogTitle"
        @JvmField var errorUpdateSettingFailedMsg = "notificationSettings.errorUpdateSettingFailedMsg"
        @JvmField var errorUpdateSettingFailedTitle = "notificationSettings.errorUpdateSettingFailedTitle"
        @JvmField var topbarTitle = "notificationSettings.topbarTitle"
    }

    object overlaymenu {
        @JvmField var chooseLocation = "overlaymenu.chooseLocation"
        @JvmField var done = "overlaymenu.done"
    }

    /**
     * Sign out, help, security and biometry labels; fingerprint here and in androidfingerprint are
     * two separate keys.
     */
    object profile {
        @JvmField var biometryAlreadyInUse = "profile.biometryAlreadyInUse"
        @JvmField var biometryAlreadyInUseMessage = "profile.biometryAlreadyInUseMessage"
        @JvmField var fingerprint = "profile.fingerprint"
        @JvmField var help = "profile.help"
        @JvmField var mobilePasswordBiometryLabel = "profile.mobilePasswordBiometryLabel"
        @JvmField var mobilePasswordBiometryTitle = "profile.mobilePasswordBiometryTitle"
        @JvmField var ngdpTitle = "profile.ngdpTitle"
        @JvmField var privacyStatement = "profile.privacyStatement"
        @JvmField var security = "profile.security"
        @JvmField var settingsAbout = "profile.settingsAbout"
        @JvmField var signOut = "profile.signOut"
        @JvmField var title = "profile.title"
    }

    /**
     * Captions for the date and date-time pickers, a required-field text, and errors for length,
     * value range and nanError.
     */
    object reply {
        @JvmField var alreadyRepliedHeader = "reply.alreadyRepliedHeader"
        @JvmField var alreadyRepliedMsg = "reply.alreadyRepliedMsg"
        @JvmField var datePickerCaption = "reply.datePickerCaption"
        @JvmField var dateTimePickerCaption = "reply.dateTimePickerCaption"
        @JvmField var maxLengthError = "reply.maxLengthError"
        @JvmField var maxValueError = "reply.maxValueError"
        @JvmField var minLengthError = "reply.minLengthError"
        @JvmField var minValueError = "reply.minValueError"
        @JvmField var nanError = "reply.nanError"
        @JvmField var required = "reply.required"
        @JvmField var title = "reply.title"
    }

    /**
     * The allSenders label and the empty search result text.
     */
    object senders {
        @JvmField var allSenders = "senders.allSenders"
        @JvmField var noSearchResult = "senders.noSearchResult"
    }

    /**
     * An empty shared-folder title and message, and one text each for permissionA, permissionF,
     * permissionL and permissionO.
     */
    object sharedusers {
        @JvmField var noSharedFolderMsg = "sharedusers.noSharedFolderMsg"
        @JvmField var noSharedFolderTitle = "sharedusers.noSharedFolderTitle"
        @JvmField var permissionA = "sharedusers.permissionA"
        @JvmField var permissionF = "sharedusers.permissionF"
        @JvmField var permissionL = "sharedusers.permissionL"
        @JvmField var permissionO = "sharedusers.permissionO"
    }

    object sign {
        @JvmField var title = "sign.title"
    }

    /**
     * The title, three field validation errors, and a dialog (title, message, positive button) for
     * an e-mail that already exists.
     */
    object signup {
        @JvmField var dialogEmailExistsMsg = "signup.dialogEmailExistsMsg"
        @JvmField var dialogEmailExistsPositiveBtn = "signup.dialogEmailExistsPositiveBtn"
        @JvmField var dialogEmailExistsTitle = "signup.dialogEmailExistsTitle"
        @JvmField var invalidEmail = "signup.invalidEmail"
        @JvmField var invalidName = "signup.invalidName"
        @JvmField var invalidPasswordMatch = "signup.invalidPasswordMatch"
        @JvmField var title = "signup.title"
    }

    /**
     * The empty state, a not-verified title and message, and the storage used label.
     */
    object uploads {
        @JvmField var emptyState = "uploads.emptyState"
        @JvmField var notVerifiedMessage = "uploads.notVerifiedMessage"
        @JvmField var notVerifiedTitle = "uploads.notVerifiedTitle"
        @JvmField var storageUsed = "uploads.storageUsed"
    }

    /**
     * A one-key section with only a title, like sign and findactivationcode.
     */
    object userfeedbackinput {
        @JvmField var title = "userfeedbackinput.title"
    }
}
