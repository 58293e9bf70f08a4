/*
 * Shared boxed Boolean constants and a default delay. Every TRUE_ALIAS constant chains back to
 * Boolean.TRUE, and every FALSE_ALIAS constant chains back to Boolean.FALSE, so each one holds one
 * of those two cached instances.
 */
package dk.torberel.app;

@SuppressWarnings("WeakerAccess")
public final class AppFlags {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
    /**
     * Static fields initialize in textual order, so each alias must stay below the constant it
     * reads, or the forward reference will not compile.
     */
    public static final Boolean FALSE_ALIAS = FALSE_VALUE;

    public static final Boolean TRUE_VALUE = Boolean.TRUE;
    public static final Boolean TRUE_ALIAS = TRUE_VALUE;
    public static final Boolean TRUE_ALIAS_TWO = TRUE_ALIAS;
    public static final Boolean TRUE_ALIAS_THREE = TRUE_ALIAS_TWO;
    public static final Boolean TRUE_ALIAS_FOUR = TRUE_ALIAS_THREE;
    public static final Boolean TRUE_ALIAS_FIVE = TRUE_ALIAS_FOUR;
    public static final Boolean TRUE_ALIAS_SIX = TRUE_ALIAS_FIVE;

    public static final Boolean FALSE_ALIAS_TWO = FALSE_ALIAS;

    public static final Boolean TRUE_ALIAS_SEVEN = TRUE_ALIAS_SIX;
    public static final Boolean TRUE_ALIAS_EIGHT = TRUE_ALIAS_SEVEN;
    public static final Boolean TRUE_ALIAS_NINE = TRUE_ALIAS_EIGHT;
    public static final Boolean TRUE_ALIAS_TEN = TRUE_ALIAS_NINE;

    public static final Boolean FALSE_ALIAS_THREE = FALSE_ALIAS_TWO;

    public static final Boolean TRUE_ALIAS_ELEVEN = TRUE_ALIAS_TEN;

    /**
     * Boxed Long of 2100 milliseconds.
     */
    public final static Long DEFAULT_DELAY_MS = 2100L;
}
