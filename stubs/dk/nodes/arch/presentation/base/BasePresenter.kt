// Stand-in for the dk.nodes.arch BasePresenter contract (library not served).
package dk.nodes.arch.presentation.base

interface BasePresenter<V> {
    fun attachView(view: V)

    fun detachView()

    fun onStart()

    fun onResume()

    fun onStop()

    fun onHiddenChanged(hidden: Boolean)
}
