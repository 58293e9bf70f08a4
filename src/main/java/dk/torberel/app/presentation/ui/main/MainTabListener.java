/*
 * Callback contract for asking that the tab for a given NavItem be selected.
 */
package dk.torberel.app.presentation.ui.main;

public interface MainTabListener
{
    void selectTab(NavItem navItem);
}
