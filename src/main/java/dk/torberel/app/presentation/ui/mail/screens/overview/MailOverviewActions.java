/*
 * Presenter contract for the mail overview: account and tab changes, marking, deleting, reloading,
 * searching, folder selection, paging and user verification.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

import java.util.List;

public interface MailOverviewActions extends BasePresenter<MailOverviewView> {
    void onAccountChanged(boolean flag);

    void onTabSelected(String name);

    void markMessages(List<Message> messages, boolean flag);

    void deleteMessages(List<Message> messages);

    void reloadAll();

    void onReloadRequested();

    void onSearchTextChanged(String query);

    void startSelectFolderSelect();

    void loadNextPage();

    void setIsUserVerified();

    public final class DefaultImpls {
        /**
         * Supplies the default for flag. Bit 1 of mask set means the caller left it out, so it
         * becomes false; for example mask 1 with true calls onAccountChanged(false). A non-null
         * handler throws UnsupportedOperationException.
         */
        public static void onAccountChanged$default(MailOverviewActions mailOverviewActions, boolean flag, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onAccountChanged");
            } else if ((mask & 1) != 0) {
                flag = false;
            }
            mailOverviewActions.onAccountChanged(flag);
        }
    }
}
