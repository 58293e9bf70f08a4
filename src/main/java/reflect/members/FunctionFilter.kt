/*
 * Decides whether a function descriptor, seen within a class descriptor, is accepted. AcceptAll
 * accepts every function, while ExcludeAnnotated rejects functions carrying the platform-dependent
 * annotation and accepts all others.
 */
package reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    object AcceptAll : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            // Both arguments are ignored.
            return true
        }
    }

    /**
     * Negates the check of the function's annotations against the platform-dependent annotation's name. The
     * class descriptor plays no part.
     */
    object ExcludeAnnotated : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            // The annotation is matched by its fully qualified name, so only that exact annotation
            // leads to rejection.
            return !functionDescriptor.annotations.hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
        }
    }
}
