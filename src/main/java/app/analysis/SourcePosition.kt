/*
 * Holds a serializable line and column pair, with UNKNOWN using -1 for both.
 */
package app.analysis

import java.io.Serializable

data class SourcePosition(val line: Int, val column: Int): Serializable {
    override fun toString(): String = "Position(line=$line, column=$column)"

    companion object {
        val UNKNOWN = SourcePosition(-1, -1)
    }
}
