/*
 * Lets a caller replace the type computed for a class id. IdentityTypeTransformer ignores the
 * class id and returns the computed type unchanged.
 */
package reflect.members

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface TypeTransformer {
    fun transformType(classId: ClassId, computedType: SimpleType): SimpleType

    object IdentityTypeTransformer : TypeTransformer {
        override fun transformType(classId: ClassId, computedType: SimpleType): SimpleType {
            return computedType
        }
    }
}
