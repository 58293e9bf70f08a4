// Stand-in for NStack's dp helper (dk.nodes.nstack, not served).
package dk.nodes.nstack.kotlin.util.extensions

/** The given dp in pixels, at the screen's density. */
fun getDp(dp: Int): Int = dp.dp
