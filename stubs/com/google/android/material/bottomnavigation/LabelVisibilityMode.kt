// Stand-in for Material's LabelVisibilityMode (library not served): when a BottomNavigationView shows its labels.
package com.google.android.material.bottomnavigation

object LabelVisibilityMode {
    /** Labels show on every item when there are at most three, else only on the selected one. */
    const val LABEL_VISIBILITY_AUTO = -1

    /** Every item shows its label. */
    const val LABEL_VISIBILITY_LABELED = 1
}
