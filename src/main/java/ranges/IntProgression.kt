@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ranges

import kotlin.internal.getProgressionLastElement
import kotlin.ranges.IntProgressionIterator

/**
 * A progression of values of type `Int`.
 *
 * @property first first value
 * @property last last value reached by the progression
 * @property step step of the progression
 */
public open class IntProgression
/**
 * Rejects a zero step and Int.MIN_VALUE. toString prints -step, and negating Int.MIN_VALUE
 * overflows back to itself.
 */
public constructor
  (start: Int, endInclusive: Int, step: Int)
   : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    public val first: Int = start

    /**
     * The last element in the progression.
     *
     * It may differ from the end bound passed to the constructor when the step does not land on it exactly.
     */
    public val last: Int = getProgressionLastElement(start, endInclusive, step)

    /**
     * The progression step.
     */
    public val step: Int = step

    /**
     * Creates an iterator for this progression.
     */
    override public fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // Any two empty progressions are equal whatever their bounds and step. For example, 1..0
    // equals 5 downTo 9.
    override public open fun equals(other: Any?): Boolean = other is IntProgression && ((this.isEmpty() && other.isEmpty()) ||
             (this.first == other.first &&
              this.last == other.last &&
              this.step == other.step))

    // Every empty progression hashes to -1, which keeps hashCode consistent with equals.
    override public open fun hashCode(): Int = if (isEmpty()) -1 else (31 * (31 * first.toInt() + last.toInt()) + step.toInt())

    // A negative step prints as downTo with its magnitude, so 5, 1, -2 prints "5 downTo 1 step 2".
    override public open fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    public companion object {
        public fun of(start: Int, endInclusive: Int, step: Int): IntProgression = IntProgression(start, endInclusive, step)
    }
}
