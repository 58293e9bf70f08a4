/*
 * Screen operations for the debug options panel: feedback text, a named AppEnvironment map with
 * its current value, and a selected index.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dk.torberel.app.presentation.base.BaseView;

import java.util.Map;

import config.AppEnvironment;

public interface DebugOptionsComponentView extends BaseView {
    void showFeedback(String s);

    void showOptions(Map<String, AppEnvironment> envSet, AppEnvironment value);

    void setSelectedIndex(int index);
}
