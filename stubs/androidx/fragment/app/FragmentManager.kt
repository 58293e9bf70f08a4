// Stand-in for AndroidX FragmentManager (androidx.fragment:fragment, an AAR no registry serves here).
package androidx.fragment.app

import android.content.res.Resources
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

/**
 * Keeps the fragments of one [FragmentActivity]: runs transactions in the order committed, puts
 * each added fragment's view into its container and moves it along the activity's lifecycle;
 * fragments taken off by a back stack transaction keep their instance (without a view) until it
 * is popped. Adding or removing a fragment with an options menu has the host rebuild its menu.
 */
class FragmentManager internal constructor(private val host: FragmentActivity) {

    fun interface OnBackStackChangedListener {
        fun onBackStackChanged()
    }

    private class BackStackRecord(val ops: List<FragmentTransaction.Op>)

    private val added = mutableListOf<Fragment>()
    private val active = LinkedHashSet<Fragment>()
    private val backStack = mutableListOf<BackStackRecord>()
    private val listeners = mutableListOf<OnBackStackChangedListener>()
    private val pending = ArrayDeque<() -> Unit>()
    private var hostState = Fragment.INITIALIZING
    private var executing = false
    // A fragment with an options menu came or went: the host's menu is rebuilt once it is resumed.
    private var needMenuInvalidate = false

    val backStackEntryCount: Int
        get() = backStack.size

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)

    fun findFragmentByTag(tag: String?): Fragment? =
        if (tag == null) null else added.lastOrNull { it.mTag == tag } ?: active.lastOrNull { it.mTag == tag }

    /** The fragments added to this manager, in the order they were added. */
    val fragments: List<Fragment>
        get() = added.toList()

    /** Undoes the last back stack transaction, after the transactions already committed. */
    fun popBackStack() = enqueue { popTop() }

    /** Undoes the last back stack transaction now; false when the back stack is empty. */
    fun popBackStackImmediate(): Boolean {
        check(!executing) { "FragmentManager is already executing transactions" }
        var popped = false
        enqueue { popped = popTop() }
        return popped
    }

    fun addOnBackStackChangedListener(listener: OnBackStackChangedListener) {
        listeners += listener
    }

    internal fun commit(transaction: FragmentTransaction): Int {
        val index = if (transaction.addToBackStack) backStack.size + pending.size else -1
        enqueue { run(transaction) }
        return index
    }

    /** The host activity reached [state] (one of the Fragment state constants). */
    internal fun dispatchState(state: Int) {
        hostState = state
        enqueue { moveAll() }
    }

    internal fun dispatchCreateOptionsMenu(menu: Menu, inflater: MenuInflater): Boolean {
        val menuFragments = menuFragments()
        menuFragments.forEach { it.onCreateOptionsMenu(menu, inflater) }
        return menuFragments.isNotEmpty()
    }

    internal fun dispatchPrepareOptionsMenu(menu: Menu): Boolean {
        val menuFragments = menuFragments()
        menuFragments.forEach { it.onPrepareOptionsMenu(menu) }
        return menuFragments.isNotEmpty()
    }

    internal fun dispatchOptionsItemSelected(item: MenuItem): Boolean =
        menuFragments().any { it.onOptionsItemSelected(item) }

    private fun menuFragments() = added.filter { it.mHasMenu && it.mState >= Fragment.CREATED }

    private fun enqueue(action: () -> Unit) {
        pending.addLast(action)
        if (executing) return
        executing = true
        try {
            while (pending.isNotEmpty()) pending.removeFirst().invoke()
        } finally {
            executing = false
        }
    }

    private fun run(transaction: FragmentTransaction) {
        val done = mutableListOf<FragmentTransaction.Op>()
        for (op in transaction.ops) {
            if (op.cmd == FragmentTransaction.REPLACE) {
                added.filter { it.mContainerId == op.containerId && it !== op.fragment }.forEach {
                    done += FragmentTransaction.Op(FragmentTransaction.REMOVE, it, it.mContainerId, it.mTag)
                }
            }
            done += FragmentTransaction.Op(FragmentTransaction.ADD, op.fragment, op.containerId, op.tag)
        }
        for ((view, name) in transaction.sharedElements) view.transitionName = name
        beginTransitions(done.map { it.fragment to (it.cmd == FragmentTransaction.ADD) }) { fragment, entering ->
            if (entering) listOf(fragment.enterTransition, fragment.sharedElementEnterTransition) else listOf(fragment.exitTransition)
        }
        done.forEach { if (it.cmd == FragmentTransaction.ADD) addFragment(it) else removeFragment(it.fragment) }
        if (transaction.addToBackStack) backStack += BackStackRecord(done)
        moveAll()
        if (transaction.addToBackStack) notifyBackStackChanged()
    }

    private fun popTop(): Boolean {
        val record = backStack.removeLastOrNull() ?: return false
        val undo = record.ops.asReversed()
        // The fragment that comes back re-enters as it left, and the popped one leaves as it came.
        beginTransitions(undo.map { it.fragment to (it.cmd == FragmentTransaction.REMOVE) }) { fragment, entering ->
            if (entering) listOf(fragment.exitTransition, fragment.sharedElementReturnTransition) else listOf(fragment.enterTransition)
        }
        undo.forEach { if (it.cmd == FragmentTransaction.ADD) removeFragment(it.fragment) else addFragment(it) }
        moveAll()
        notifyBackStackChanged()
        return true
    }

    /** Animates the views about to change in each container with the fragments' transitions. */
    private fun beginTransitions(changes: List<Pair<Fragment, Boolean>>, transitionsOf: (Fragment, Boolean) -> List<Any?>) {
        if (hostState < Fragment.VIEW_CREATED) return
        changes.groupBy { it.first.mContainerId }.forEach { (containerId, inContainer) ->
            val transitions = inContainer.flatMap { (fragment, entering) -> transitionsOf(fragment, entering) }.filterIsInstance<Transition>()
            val container = if (containerId == 0) null else host.findViewById<ViewGroup>(containerId)
            if (transitions.isNotEmpty() && container != null) {
                val set = TransitionSet()
                transitions.forEach { set.addTransition(it.clone()) }
                TransitionManager.beginDelayedTransition(container, set)
            }
        }
    }

    private fun addFragment(op: FragmentTransaction.Op) {
        val fragment = op.fragment
        fragment.mContainerId = op.containerId
        if (op.tag != null) fragment.mTag = op.tag
        if (fragment !in added) added += fragment
        if (fragment.mHasMenu) needMenuInvalidate = true
        fragment.mAdded = true
        active += fragment
    }

    private fun removeFragment(fragment: Fragment) {
        added -= fragment
        fragment.mAdded = false
        if (fragment.mHasMenu) needMenuInvalidate = true
    }

    private fun notifyBackStackChanged() = listeners.toList().forEach { it.onBackStackChanged() }

    private fun inBackStack(fragment: Fragment) = backStack.any { record -> record.ops.any { it.fragment === fragment } }

    private fun moveAll() {
        // Fragments on their way out first, so their views leave before new ones come in.
        val (staying, leaving) = active.toList().partition { it in added }
        for (fragment in leaving + staying) {
            val target = when {
                fragment in added -> hostState
                inBackStack(fragment) -> minOf(hostState, Fragment.CREATED)
                else -> Fragment.INITIALIZING
            }
            moveToState(fragment, target)
            if (fragment.mState == Fragment.INITIALIZING && fragment !in added && !inBackStack(fragment)) active -= fragment
        }
        if (needMenuInvalidate && hostState == Fragment.RESUMED) {
            needMenuInvalidate = false
            host.invalidateOptionsMenu()
        }
    }

    private fun moveToState(fragment: Fragment, target: Int) {
        while (fragment.mState < target) {
            when (fragment.mState) {
                Fragment.INITIALIZING -> {
                    fragment.performAttach(this, host)
                    fragment.performCreate()
                }
                Fragment.CREATED -> fragment.performCreateView(host.layoutInflater, findContainer(fragment))
                Fragment.VIEW_CREATED -> fragment.performStart()
                Fragment.STARTED -> fragment.performResume()
            }
            fragment.mState++
        }
        while (fragment.mState > target) {
            when (fragment.mState) {
                Fragment.RESUMED -> fragment.performPause()
                Fragment.STARTED -> fragment.performStop()
                Fragment.VIEW_CREATED -> fragment.performDestroyView()
                Fragment.CREATED -> {
                    fragment.performDestroy()
                    fragment.performDetach()
                }
            }
            fragment.mState--
        }
    }

    private fun findContainer(fragment: Fragment): ViewGroup? {
        if (fragment.mContainerId == 0) return null
        return host.findViewById<ViewGroup>(fragment.mContainerId) ?: throw IllegalArgumentException(
            "No view found for id 0x${Integer.toHexString(fragment.mContainerId)} (${idName(fragment.mContainerId)}) for fragment $fragment"
        )
    }

    private fun idName(id: Int): String =
        try {
            host.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            "unknown"
        }
}
