/*
 * View callbacks for the debug DNSSEC screen: a list of result lines, or one validation result
 * paired with its domain.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface DebugDnssecView extends BaseView
{
    void showResults(List<String> results);
    void showValidation(String domain, String result);
}
