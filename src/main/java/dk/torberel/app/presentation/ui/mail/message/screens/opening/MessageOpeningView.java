/*
 * View contract for the message-opening screen: show a message's document text, put an opening
 * fragment in place, and close the screen.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseFragment;
import dk.torberel.app.presentation.base.BaseView;

public interface MessageOpeningView extends BaseView {

    void showMessageDocument(String text, Message message);

    void setOpeningFragment(Class<? extends BaseFragment> fragmentClass, boolean flag);

    void finish();

    public final class DefaultImpls {
        /**
         * Supplies the default for flag. Bit 2 of mask set means the caller left flag out, so it
         * becomes false; for example mask 2 with flag true still calls setOpeningFragment(cls,
         * false). A non-null handler throws UnsupportedOperationException before the view is
         * touched.
         */
        public static void setOpeningFragment$default(MessageOpeningView messageOpeningView, Class fragmentClass, boolean flag, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setOpeningFragment");
            } else if ((mask & 2) != 0) {
                flag = false;
            }
            messageOpeningView.setOpeningFragment(fragmentClass, flag);
        }
    }
}
