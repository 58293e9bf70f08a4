package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.presentation.base.BaseFragment

/**
 * The drawer that security settings open to turn security off. The first commit names only the
 * class (no contract, view or layout), so it adds nothing to BaseFragment.
 */
class DisableSecurityFragment : BaseFragment()
