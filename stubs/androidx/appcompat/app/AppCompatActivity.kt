// Stand-in for AndroidX AppCompatActivity (androidx.appcompat:appcompat, an AAR no registry serves here).
package androidx.appcompat.app

import android.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

/**
 * A [FragmentActivity] whose support action bar is the activity's own action bar: the one of the
 * window, or the [Toolbar] given to [setSupportActionBar] (which needs a theme without a window
 * action bar, as with AppCompat).
 */
open class AppCompatActivity : FragmentActivity() {

    val supportActionBar: ActionBar?
        get() = actionBar

    fun setSupportActionBar(toolbar: Toolbar?) {
        setActionBar(toolbar)
    }
}
