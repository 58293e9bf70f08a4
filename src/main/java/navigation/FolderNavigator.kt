package navigation

import androidx.fragment.app.Fragment

/** Named only by ViewInjector (`injectAuxiliaryComponent`); nothing in the app opens it or says what it shows. */
class FolderNavigator : Fragment()
