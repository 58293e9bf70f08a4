// Stand-in for AndroidX FragmentTransaction (androidx.fragment:fragment, an AAR no registry serves here).
package androidx.fragment.app

import android.view.View
import androidx.annotation.IdRes

/** A set of fragment operations that its [FragmentManager] runs together on [commit]. */
class FragmentTransaction internal constructor(private val manager: FragmentManager) {

    internal class Op(val cmd: Int, val fragment: Fragment, val containerId: Int = 0, val tag: String? = null)

    internal val ops = mutableListOf<Op>()
    internal var addToBackStack = false
    internal val sharedElements = mutableListOf<Pair<View, String>>()
    private var committed = false

    /** Adds [fragment]; its view goes into the view [containerViewId] of the activity. */
    fun add(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null): FragmentTransaction {
        ops += Op(ADD, fragment, containerViewId, tag)
        return this
    }

    /** Removes every fragment in [containerViewId], then adds [fragment] there. */
    fun replace(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null): FragmentTransaction {
        ops += Op(REPLACE, fragment, containerViewId, tag)
        return this
    }

    /** Moves [sharedElement] to the incoming fragment's view named [name] during the transition. */
    fun addSharedElement(sharedElement: View, name: String): FragmentTransaction {
        sharedElements += sharedElement to name
        return this
    }

    /** Keeps this transaction on the back stack, so that popping it undoes it. */
    fun addToBackStack(name: String?): FragmentTransaction {
        addToBackStack = true
        return this
    }

    /** Runs the operations; returns the back stack index, or -1 when not added to the back stack. */
    fun commit(): Int {
        check(!committed) { "commit already called" }
        committed = true
        return manager.commit(this)
    }

    internal companion object {
        const val ADD = 1
        const val REPLACE = 2
        const val REMOVE = 3
    }
}
