/*
 * Declares one inject method for each UI class: activities, fragments, a binding and a navigator.
 * Each method takes the target instance as its single argument and returns nothing, and
 * AppComponent.getComponent is the shown way to obtain an implementation. Every method has its own
 * name, so a caller picks one explicitly rather than through overloading. Several names differ
 * from the type they accept, so look a method up by its parameter type when wiring a screen. No
 * method calls another and the interface fixes no call order.
 */
package app.di;

import dk.torberel.app.pasta.activity.PastaActivity;
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponent;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailBinding;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment;
import dk.torberel.app.presentation.ui.channels.components.content.web.WebContentFragment;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningFragment;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment;
import dk.torberel.app.presentation.ui.channels.components.requirements.RequirementsFragment;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsFragment;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity;
import dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivity;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity;
import dk.torberel.app.presentation.ui.debug.components.DebugFragment;
import dk.torberel.app.presentation.ui.debug.components.DebugPanelFragment;
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity;
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity;
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlFragment;
import dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewFragment;
import dk.torberel.app.presentation.ui.home.components.survey.UserSurveyFragment;
import dk.torberel.app.presentation.ui.home.screens.HomeActivity;
import dk.torberel.app.presentation.ui.home.screens.HomeScreenFragment;
import dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment;
import dk.torberel.app.presentation.ui.login.components.DeviceActivationFragment;
import dk.torberel.app.presentation.ui.login.components.LoginComponentFragment;
import dk.torberel.app.presentation.ui.login.components.LoginDetailFragment;
import dk.torberel.app.presentation.ui.login.components.LoginFragment;
import dk.torberel.app.presentation.ui.login.components.ActivationCodeFragment;
import dk.torberel.app.presentation.ui.login.components.UserCarouselComponent;
import dk.torberel.app.presentation.ui.login.components.NewUserFragment;
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFingerprintFragment;
import dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNoFragment;
import dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSeFragment;
import dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenFragment;
import dk.torberel.app.presentation.ui.login.components.providers.nemid.NemIdFragment;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent;
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity;
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity;
import dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentFragment;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListFragment;
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.ReceiptFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity;
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment;
import dk.torberel.app.presentation.ui.main.MainActivity;
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity;
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment;
import dk.torberel.app.presentation.ui.notificationcenter.components.NotificationCenterFragment;
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity;
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity;
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity;
import dk.torberel.app.presentation.ui.profile.components.PrivacySettingsFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSectionFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerprintInUseFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountFragment;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsFragment;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoFragment;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment;
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity;
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity;
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.list.SenderListFragment;
import dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity;
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragment;
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity;
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity;
import dk.torberel.app.presentation.ui.start.components.signup.NameMailComponentFragment;
import dk.torberel.app.presentation.ui.start.components.signup.PasswordComponentFragment;
import dk.torberel.app.presentation.ui.start.components.signup.SignupFragment;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment;
import dk.torberel.app.presentation.ui.start.screens.StartActivity;
import dk.torberel.app.presentation.ui.uploads.components.UploadsFragment;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity;
import dk.torberel.app.system.managers.permission.PermissionRequestActivity;
import app.ui.ekey.AddEkeyItemFragment;
import app.ui.profile.ProfileAboutFragment;
import profile.ProfileHelpFragment;
import navigation.FolderNavigator;

public interface ViewInjector {

    /**
     * Java also accepts a subclass of the declared type here, but the implementation sees the
     * argument only through the declared type, MainActivity.
     */
    void injectMainActivity(MainActivity activity);

    void injectHomeActivity(HomeActivity activity);

    void injectPopupLoginActivity(PopupLoginActivity activity);

    void injectEnableBiometricActivity(EnableBiometricActivity activity);

    void injectMessageActivity(MessageActivity activity);

    void injectMessageOpeningActivity(MessageOpeningActivity activity);

    void injectStartActivity(StartActivity activity);

    void injectMailListActivity(MailListActivity activity);

    void injectFileUploadActivity(FileUploadActivity activity);

    void injectReplyFormActivity(ReplyFormActivity activity);

    void injectSearchMailActivity(SearchMailActivity activity);

    void injectSignActivity(SignActivity activity);

    void injectSenderAllListActivity(SenderAllListActivity activity);

    void injectChannelOverviewActivity(ChannelOverviewActivity activity);

    void injectChannelContentActivity(ChannelContentActivity activity);

    void injectFeedbackActivity(FeedbackActivity activity);

    void injectChannelSearchActivity(ChannelSearchActivity activity);

    void injectEkeyContentActivity(EkeyContentActivity activity);

    void injectBrowseCategoryActivity(BrowseCategoryActivity activity);

    void injectSenderDetailActivity(SenderDetailActivity activity);

    void injectSearchSendersActivity(SearchSendersActivity activity);

    void injectHintActivity(HintActivity activity);

    void injectDebugUserActivity(DebugUserActivity activity);

    void injectDebugDnssecTesterActivity(DebugDnssecTesterActivity activity);

    void injectProfileActivity(ProfileActivity activity);

    void injectOverlayActivity(OverlayActivity activity);

    void injectMyInfoActivity(MyInfoActivity activity);

    void injectRegistrationsActivity(RegistrationsActivity activity);

    void injectPendingActivity(PendingActivity activity);

    void injectActivateNotificationsActivity(ActivateNotificationsActivity activity);

    /**
     * Takes PermissionRequestActivity from the system managers package rather than from the
     * presentation tree, unlike the activities before it.
     */
    void injectPermissionRequestActivity(PermissionRequestActivity activity);

    /**
     * From here on the methods mostly take fragments and other view pieces, though activity
     * methods still appear later, for example injectSegmentDetailActivity, injectUploadsActivity
     * and injectPastaActivity.
     */
    void injectNavBarComponentFragment(NavBarComponentFragment fragment);

    /**
     * The name says Component but the parameter is MailOverviewFragment; the parameter type, not
     * the name, decides which object a caller may pass.
     */
    void injectMailOverviewComponent(MailOverviewFragment component);

    void injectFolderShortcutsComponentFragment(FolderShortcutsComponentFragment fragment);

    void injectSenderCarouselComponentFragment(SenderCarouselComponentFragment fragment);

    void injectDrawerMenuComponent(DrawerMenuFragment component);

    void injectDrawerHeaderComponent(DrawerHeaderFragment component);

    /**
     * Despite the DrawerItem name, the only accepted type is FingerprintInUseFragment.
     */
    void injectDrawerItemComponent(FingerprintInUseFragment component);

    /**
     * The DrawerFooter name maps to MergeAccountFragment.
     */
    void injectDrawerFooterComponent(MergeAccountFragment component);

    void injectDrawerSectionComponent(DrawerSectionFragment component);

    void injectDrawerComponent(DrawerFragment component);

    void injectProfileMainComponent(ProfileMainFragment component);

    void injectNotificationSettingsFragment(NotificationSettingsFragment fragment);

    void injectProfileMyInfoComponent(MyInfoFragment component);

    void injectSecuritySettingsComponent(SecuritySettingsFragment component);

    void injectPrivacySettingsFragment(PrivacySettingsFragment component);

    void injectMailListComponent(MailListFragment component);

    void injectPromulgationComponent(PromulgationFragment component);

    /**
     * Takes EkeyDetailBinding rather than a fragment or an activity, so the binding object itself
     * is the target.
     */
    void injectEkeyDetailComponent(EkeyDetailBinding component);

    void injectAttachmentComponent(AttachmentsFragment component);

    void injectDocumentComponent(DocumentFragment component);

    /**
     * Takes LinkButtonComponentFragment; the method name leaves out Button.
     */
    void injectLinkComponent(LinkButtonComponentFragment fragment);

    /**
     * injectPaymentComponent takes PaymentFragment, while injectPaymentDetailComponent further
     * down takes PaymentButtonComponentFragment, so choose between them by the parameter type.
     */
    void injectPaymentComponent(PaymentFragment component);

    /**
     * Takes EkeyComponent, which is a separate type from the EkeyContentActivity accepted by
     * injectEkeyContentActivity.
     */
    void injectEkeyContentComponent(EkeyComponent component);

    void injectChannelControlComponent(ChannelControlFragment component);

    void injectFolderComponent(FoldersComponentFragment component);

    void injectNewFolderComponent(NewFolderFragment component);

    void injectChannelOverviewComponent(ChannelOverviewFragment component);

    void injectRequirementsComponent(RequirementsFragment component);

    /**
     * An activity method placed among the fragment methods; declaration order inside a Java
     * interface has no effect.
     */
    void injectSegmentDetailActivity(SegmentDetailActivity activity);

    void injectStoreboxDetailComponent(StoreboxDetailFragment component);

    void injectStoreboxContentComponent(StoreboxContentFragment component);

    void injectCampaignComponent(CampaignWebViewFragment component);

    /**
     * LoginOption here takes NewUserFragment.
     */
    void injectLoginOptionComponent(NewUserFragment fragment);

    /**
     * LoginStep takes ActivationCodeFragment.
     */
    void injectLoginStepComponent(ActivationCodeFragment component);

    /**
     * SignupStep takes NameMailComponentFragment.
     */
    void injectSignupStepComponent(NameMailComponentFragment component);

    void injectHomeScreenComponent(HomeScreenFragment component);

    void injectChannelOpeningComponent(ChannelOpeningFragment component);

    void injectReplyComponent(ReplyButtonComponentFragment component);

    void injectSignComponent(SignButtonComponent component);

    void injectQuarantineComponent(QuarantineComponentFragment component);

    /**
     * Pairs with injectPaymentComponent above; this one takes the button fragment.
     */
    void injectPaymentDetailComponent(PaymentButtonComponentFragment component);

    /**
     * The parameter is named fragment, but its declared type is FolderNavigator from the
     * navigation package.
     */
    void injectAuxiliaryComponent(FolderNavigator fragment);

    void injectLoginDetailComponent(LoginDetailFragment component);

    /**
     * LoginSummary takes UserCarouselComponent.
     */
    void injectLoginSummaryComponent(UserCarouselComponent fragment);

    /**
     * The fully qualified LoginFragment names the same class as the imported LoginFragment, so the
     * long form resolves to the same type.
     */
    void injectLoginFormComponent(dk.torberel.app.presentation.ui.login.components.LoginFragment component);

    /**
     * LoginAction takes DeviceActivationFragment.
     */
    void injectLoginActionComponent(DeviceActivationFragment fragment);

    /**
     * LoginPin takes LoginComponentFragment.
     */
    void injectLoginPinComponent(LoginComponentFragment component);

    /**
     * Takes MobileAccessFingerprintFragment; the other two mobile access fragments go through
     * injectMobileAccessPinComponent and injectMobileAccessDialogComponent.
     */
    void injectMobileAccessSetup(MobileAccessFingerprintFragment mobileAccess);

    void injectVerificationComponent(VerificationComponent verificationComponent);

    /**
     * SignupCompleted, SignupForm and SignupAccount take CompletedComponentFragment,
     * PasswordComponentFragment and SignupFragment, in that order.
     */
    void injectSignupCompletedComponent(CompletedComponentFragment fragment);

    void injectSignupFormComponent(PasswordComponentFragment fragment);

    void injectSignupAccountComponent(SignupFragment signupFragment);

    void injectSenderListComponent(SenderListFragment fragment);

    void injectUserSurveyFragment(UserSurveyFragment userSurveyFragment);

    void injectPdfViewerComponent(PdfViewComponentFragment component);

    void injectDebugPanelComponent(DebugPanelFragment component);

    void injectDebugComponent(DebugFragment component);

    void injectSenderGroupsComponentFragment(SenderGroupsComponentFragment fragment);

    void injectNotificationCenterActivity(NotificationCenterActivity activity);

    void injectNotificationCenterComponent(NotificationCenterFragment component);

    void injectCategoriesComponent(CategoriesComponentFragment component);

    void injectSenderRegisterComponent(RegisterGroupFragment registerGroupFragment);

    /**
     * Each of the four login provider fragments, IdPorten, NemId, BankIdSe and BankIdNo, has its
     * own method, and EkeyPinComponentFragment sits between them.
     */
    void injectIdPortenComponent(IdPortenFragment component);

    void injectEkeyPinComponentFragment(EkeyPinComponentFragment fragment);

    void injectNemIdComponent(NemIdFragment component);

    void injectBankIdSeComponent(BankIdSeFragment component);

    void injectBankIdNoComponent(BankIdNoFragment component);

    void injectChannelSettingsComponent(ChannelSettingsFragment component);

    void injectUploadsComponent(UploadsFragment component);

    void injectSenderOverviewComponent(SendersOverviewFragment component);

    void injectUploadsActivity(UploadsActivity uploadsActivity);

    void injectWebContentComponent(WebContentFragment webContentFragment);

    void injectConnectStoreboxActivity(ConnectStoreboxActivity connectStoreboxActivity);

    void injectPrivateSenderComponent(PrivateSenderFragment component);

    void injectProtectedMessageComponent(ProtectedMessageFragment component);

    void injectRecalledComponent(RecalledFragment component);

    void injectReceiptComponent(ReceiptFragment component);

    /**
     * Unlike its neighbours, the name has no Component suffix; it takes HtmlViewerFragment.
     */
    void injectHtmlViewer(HtmlViewerFragment component);

    void injectTextViewerComponent(TextViewerFragment component);

    void injectNotesComponent(NotesComponentFragment component);

    void injectHeaderComponent(HeaderFragment component);

    void injectImageViewerComponent(ImageViewerFragment component);

    /**
     * ExternalView takes AddEkeyItemFragment from app.ui.ekey, which is outside the presentation
     * tree.
     */
    void injectExternalViewComponent(AddEkeyItemFragment fragment);

    void injectFolderInfoComponent(FolderInfoComponent fragment);

    void injectSelectUserComponent(SelectUserFragment fragment);

    void injectAttachmentFullScreenViewerActivity(AttachmentFullScreenViewerActivity activity);

    /**
     * External takes ProfileHelpFragment from the top-level profile package.
     */
    void injectExternalComponent(ProfileHelpFragment fragment);

    /**
     * ExternalOpener takes ProfileAboutFragment from app.ui.profile.
     */
    void injectExternalOpenerComponent(ProfileAboutFragment fragment);

    /**
     * Takes PastaActivity from the pasta.activity package.
     */
    void injectPastaActivity(PastaActivity pastaActivity);

    /**
     * LoginProgress takes EnableFingerprintFragment.
     */
    void injectLoginProgressComponent(EnableFingerprintFragment fragment);

    /**
     * MobileAccessPin takes MobileAccessFragment.
     */
    void injectMobileAccessPinComponent(MobileAccessFragment fragment);

    /**
     * MobileAccessDialog takes EnableMobileAccessFragment.
     */
    void injectMobileAccessDialogComponent(EnableMobileAccessFragment fragment);

    void injectEkeyOpenComponent(EkeyOpenFragment fragment);

    void injectResetMobileAccessPasswordFragment(ResetMobileAccessPasswordFragment fragment);

    void injectFolderPreviewComponent(FolderPreviewFragment component);

    void injectNotificationHandlerActivity(NotificationHandlerActivity activity);

    void injectMessageEmbeddedActivity(MessageEmbeddedActivity messageEmbeddedActivity);
}
