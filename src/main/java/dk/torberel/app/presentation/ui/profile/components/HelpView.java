/*
 * View side of the help screen; the presenter asks it to open URLs.
 */
package dk.torberel.app.presentation.ui.profile.components;

import dk.torberel.app.presentation.base.BaseView;

public interface HelpView extends BaseView {
  void openUrl(String url);
}
