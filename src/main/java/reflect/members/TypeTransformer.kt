package reflect.members

import app.naming.ClassId
import kotlin.reflect.jvm.internal.impl.types.i0_2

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
