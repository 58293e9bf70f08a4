package reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.u0_2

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
            return !functionDescriptor.annotations.m(ExcludedAnnotation.fqName())
        }
    }
}
