package dk.torberel.app.presentation.ui.login.components

import androidx.fragment.app.Fragment

/** Named only by ViewInjector (`injectLoginDetailComponent`); nothing in the app opens it or says what it shows. */
class LoginDetailFragment : Fragment()
