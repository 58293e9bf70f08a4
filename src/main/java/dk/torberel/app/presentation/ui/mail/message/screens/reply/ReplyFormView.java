/*
 * View contract for the reply form: render the inputs together with two key-to-value maps and two
 * flags, and close the screen.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

import dk.torberel.app.domain.models.formreply.FormInput;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;
import java.util.Map;

public interface ReplyFormView extends BaseView {

    void showForm(List<FormInput> inputs, Map<String, String> firstValues, Map<String, String> secondValues, boolean firstFlag, boolean secondFlag);

    void finish();
}
