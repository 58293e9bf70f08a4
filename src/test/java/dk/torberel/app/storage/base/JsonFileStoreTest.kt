/*
 * Checks JsonFileStore under Robolectric through a small subclass that keeps a list of strings in
 * names.json. A second write must replace the first, and reading before any write must throw a
 * RuntimeException.
 */
package dk.torberel.app.storage.base

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsonFileStoreTest {
    private class NamesStore(context: Context) : JsonFileStore<List<String>>(context, Gson(), "names.json")

    /**
     * The TypeToken captures List<String>, so read can rebuild the generic type.
     */
    private val type = object : TypeToken<List<String>>() {}.type

    @Test
    fun writeReplacesWhatReadReturns() {
        val store = NamesStore(RuntimeEnvironment.getApplication())
        store.write(listOf("inbox", "sent"))
        store.write(listOf("archive"))
        assertEquals(listOf("archive"), store.read(type))
    }

    @Test(expected = RuntimeException::class)
    fun readOfMissingFileFails() {
        NamesStore(RuntimeEnvironment.getApplication()).read(type)
    }
}
