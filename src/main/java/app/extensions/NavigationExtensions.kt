package app.extensions

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * Keeps every item's label shown, instead of shifting them so that only the selected one has a
 * label.
 */
fun disableShiftMode(view: BottomNavigationView) {
    view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
}
