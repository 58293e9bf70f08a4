// Stand-in for NStack's OnLanguageChangedListener (dk.nodes.nstack, not served).
package dk.nodes.nstack.kotlin.util

import java.util.Locale

interface OnLanguageChangedListener {
    fun onLanguageChanged(language: Locale)
}
