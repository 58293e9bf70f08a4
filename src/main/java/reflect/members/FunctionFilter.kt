package reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as u0_2
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt as ExcludedAnnotation

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: u0_2): Boolean

    /**
     * Keeps every function, whatever the class.
     */
    object AcceptAll : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: u0_2): Boolean {
            return true
        }
    }

    /**
     * Negates the check of the function's annotations against ExcludedAnnotation.fqName(). The
     * class descriptor plays no part.
     */
    object ExcludeAnnotated : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: u0_2): Boolean {
            return !functionDescriptor.annotations.hasAnnotation(ExcludedAnnotation.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
        }
    }
}
