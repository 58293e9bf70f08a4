package app.model

import kotlin.reflect.jvm.internal.impl.types.KotlinType as b0_2

/**
 * Immutable pair of a b0_2 value and a boolean flag.
 */
class TypedFlag(val type: b0_2, val flag: Boolean)
