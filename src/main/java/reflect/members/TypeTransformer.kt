package reflect.members

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType as i0_2

interface TypeTransformer {
    fun transformType(classId: ClassId, computedType: i0_2): i0_2

    /**
     * Returns the computed type unchanged and ignores the class id.
     */
    object IdentityTypeTransformer : TypeTransformer {
        override fun transformType(classId: ClassId, computedType: i0_2): i0_2 {
            return computedType
        }
    }
}
