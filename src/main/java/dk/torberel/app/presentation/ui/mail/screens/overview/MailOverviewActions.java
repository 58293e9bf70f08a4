package dk.torberel.app.presentation.ui.mail.screens.overview;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

import java.util.List;

public interface MailOverviewActions extends BasePresenter<MailOverviewView> {
    void closeSearch(boolean flag);

    void onFolderNameChanged(String name);

    void onMessagesChanged(List<Message> messages, boolean flag);

    void onMessagesLoaded(List<Message> messages);

    void onRefresh();

    void onSearchCleared();

    void onSearchQueryChanged(String query);

    void onSearchStarted();

    void onSelectionCleared();

    void onSortRequested();

    public final class DefaultImpls {
        /**
         * Applies the default for an omitted flag. Bit 1 of mask marks it as left out, so mask 1
         * gives false and mask 0 keeps the passed value. A non-null handler throws instead.
         */
        public static void closeSearch$default(MailOverviewActions mailOverviewActions, boolean flag, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeSearch");
            } else if ((mask & 1) != 0) {
                flag = false;
            }
            mailOverviewActions.closeSearch(flag);
        }
    }
}
