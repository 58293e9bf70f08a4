/*
 * Presenter contract for a debug DNSSEC screen, bound to DebugDnssecView. Three of its actions
 * take no input and three take a domain string.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface DebugDnssecContract extends BasePresenter<DebugDnssecView>
{
    void runTests();
    void clearResults();
    void loadDnssecStatus();
    void testDomain(String domain);
    void lookupRecord(String domain);
    void validateDomain(String domain);
}
