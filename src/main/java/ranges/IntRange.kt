package ranges

/**
 * A range of values of type `Int`.
 *
 * @property start the start of the range, inclusive.
 * @property endInclusive the end of the range, inclusive.
 */
public class IntRange
public constructor
  (start: Int, endInclusive: Int) : IntProgression
  (start, endInclusive, 1){
    public val start: Int get() = first

    public val endInclusive: Int get() = last

    override public open fun equals(other: Any?): Boolean = other is IntRange && ((this.isEmpty() && other.isEmpty()) ||
             (this.first == other.first &&
              this.last == other.last))

    // Empty ranges all hash to -1, matching equals, where every empty range is equal.
    override public open fun hashCode(): Int = if (isEmpty()) -1 else (31 * this.first + this.last)

    override public open fun isEmpty(): Boolean = this.first > this.last

    // Both bounds are inclusive: 1..3 contains 1 and 3. An empty range contains nothing.
    public fun contains(value: Int): Boolean {
        return this.first <= value && value <= this.last
    }

    override public open fun toString(): String = "$first..$last"

    public companion object {
        /**
         * Empty because first (1) is greater than last (0).
         */
        private val EMPTY: IntRange = IntRange(1, 0)

        /**
         * The empty range.
         */
        public fun getEMPTY(): IntRange = EMPTY
    }
}
