package app.model

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Immutable pair of a KotlinType value and a boolean flag.
 */
class TypedFlag(val type: KotlinType, val flag: Boolean)
