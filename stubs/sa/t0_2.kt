// Stand-in for the scrambled coroutine dispatcher holder the DNSSEC tester launches on (library not served): b() gives the IO dispatcher.
package sa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object t0_2 {
    @JvmStatic
    fun b(): CoroutineDispatcher = Dispatchers.IO
}
