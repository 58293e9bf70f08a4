/*
 * Reads and writes one value of type T as JSON in a named file in the app's private storage, using
 * Gson.
 */
package dk.torberel.app.storage.base

import android.content.Context
import com.google.gson.Gson
import java.io.InputStreamReader
import java.lang.reflect.Type

abstract class JsonFileStore<T : Any>(private val context: Context, private val gson: Gson, val filename: String) {

    @Throws(RuntimeException::class)
    fun read(type: Type): T {
        // Any failure, such as a missing file or malformed JSON, surfaces as a RuntimeException
        // that names the file and drops the original cause.
        try {
            val fis = context.openFileInput(filename)
            val inputAsString = InputStreamReader(fis, "UTF-8").use { it.readText() }
            return gson.fromJson(inputAsString, type)
        } catch (e: Exception) {
            throw RuntimeException("File $filename could not be read from internal storage")
        }
    }

    @Throws(RuntimeException::class)
    fun write(value: T) {
        try {
            val json = gson.toJson(value)
            // MODE_PRIVATE replaces the whole file, and toByteArray encodes UTF-8, the same
            // charset that read uses.
            val fos = context.openFileOutput(filename, Context.MODE_PRIVATE)
            fos.use { it.write(json.toByteArray()) }
        } catch (e: Exception) {
            throw RuntimeException("file could not be written to internal storage")
        }

    }

}
