package app.naming

/**
 * Replaces any character that is not a letter or digit with an underscore.
 */
object NameSanitizer {

    /**
     * Each character is replaced on its own, so runs are not merged: "a  b-c" becomes "a__b_c",
     * and "" stays "".
     */
    private val pattern = "[^\\p{L}\\p{Digit}]".toRegex()

    /**
     * Replaces all non-alphanumeric characters (including spaces) in [name] with underscores.
     *
     * @param name The raw name to sanitize
     * @return The sanitized string
     */
    fun sanitize(name: String): String = pattern.replace(name, "_")
}
