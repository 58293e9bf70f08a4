// Stand-in for AndroidX FragmentActivity (androidx.fragment:fragment, an AAR no registry serves here).
package androidx.fragment.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * An activity that hosts fragments through [supportFragmentManager] and is a [LifecycleOwner]:
 * its fragments follow its lifecycle, get its options menu calls and the results of the
 * activities they start; back pops the fragment back stack before it leaves the activity.
 */
open class FragmentActivity : Activity(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val fragments = FragmentManager(this)
    private val resultFragments = HashMap<Int, Fragment>()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val supportFragmentManager: FragmentManager
        get() = fragments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fragments.dispatchState(Fragment.CREATED)
    }

    override fun onStart() {
        super.onStart()
        fragments.dispatchState(Fragment.STARTED)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        fragments.dispatchState(Fragment.RESUMED)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        fragments.dispatchState(Fragment.STARTED)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        fragments.dispatchState(Fragment.VIEW_CREATED)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        fragments.dispatchState(Fragment.INITIALIZING)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        if (!fragments.popBackStackImmediate()) super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val shown = super.onCreateOptionsMenu(menu)
        return fragments.dispatchCreateOptionsMenu(menu, menuInflater) || shown
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val shown = super.onPrepareOptionsMenu(menu)
        return fragments.dispatchPrepareOptionsMenu(menu) || shown
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        if (super.onMenuItemSelected(featureId, item)) return true
        return featureId == Window.FEATURE_OPTIONS_PANEL && fragments.dispatchOptionsItemSelected(item)
    }

    /** Starts [intent] for [fragment]; with a request code, the result goes to that fragment. */
    fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int) {
        if (requestCode == -1) {
            startActivity(intent)
            return
        }
        // The request code reaches the activity unchanged and keys this map, so a later fragment
        // using the same code takes over the result; androidx FragmentActivity packs a fragment
        // index into the upper 16 bits and throws for codes that use them.
        resultFragments[requestCode] = fragment
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = resultFragments.remove(requestCode)
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data)
        else super.onActivityResult(requestCode, resultCode, data)
    }
}
