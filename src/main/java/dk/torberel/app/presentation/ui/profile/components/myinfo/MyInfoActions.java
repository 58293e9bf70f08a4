/*
 * Presenter contract for the personal info form: loading, saving with an edit flag and cancelling
 * edits, plus a masked save bridge.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface MyInfoActions extends BasePresenter<MyInfoView> {
    void loadInfo();

    void saveInfo(boolean editable);

    void cancelEdit();

    final class DefaultImpls {
        // Default-argument bridge: editable defaults to true when bit 0 of the mask is set.
        public static void save(MyInfoActions myInfoActions, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: save");
            }
            // Example: mask 1 forces z to true even if false was passed, while mask 0 keeps the
            // caller's z.
            if ((i & 1) != 0) {
                z = true;
            }
            myInfoActions.saveInfo(z);
        }
    }
}
