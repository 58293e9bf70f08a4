package app.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers interactors run their flows on, injected so a test can swap them.
 */
class AppDispatchers(val io: CoroutineDispatcher = Dispatchers.IO)
