// Stand-in for AndroidX LifecycleRegistry (androidx.lifecycle:lifecycle-runtime, an AAR no registry serves here).
package androidx.lifecycle

/**
 * A [Lifecycle] whose state its owner moves with [handleLifecycleEvent]. Every
 * observer (annotated, [DefaultLifecycleObserver] or [LifecycleEventObserver], adapted by the
 * lifecycle-common jar's [Lifecycling]) is brought up to the current state when added, and walked
 * event by event through each later change.
 */
open class LifecycleRegistry(provider: LifecycleOwner) : Lifecycle() {

    private class ObserverWithState(val observer: LifecycleEventObserver, var state: State)

    private val owner = java.lang.ref.WeakReference(provider)
    private val observers = LinkedHashMap<LifecycleObserver, ObserverWithState>()
    private var state = State.INITIALIZED

    override val currentState: State
        get() = state

    fun handleLifecycleEvent(event: Lifecycle.Event) = moveTo(event.targetState)

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        val entry = ObserverWithState(
            Lifecycling.lifecycleEventObserver(observer),
            if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        )
        observers[observer] = entry
        sync(entry)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private fun moveTo(next: State) {
        if (state == next) return
        val up = next > state
        state = next
        // Up in the order observers were added, down in the reverse order.
        val entries = observers.values.toList()
        (if (up) entries else entries.reversed()).forEach {
            if (observers.containsValue(it)) sync(it)
        }
    }

    private fun sync(entry: ObserverWithState) {
        val lifecycleOwner = owner.get() ?: return
        while (entry.state != state && observers.containsValue(entry)) {
            val event = if (entry.state < state) Event.upFrom(entry.state) else Event.downFrom(entry.state)
            event ?: break
            entry.state = event.targetState
            entry.observer.onStateChanged(lifecycleOwner, event)
        }
    }
}
