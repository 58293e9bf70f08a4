package reflect.members

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor as d_2
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as u0_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as b0_2

/**
 * Supplies the constructors, supertypes, nested class names and named functions of a class
 * descriptor.
 */
interface MembersProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<b0_2>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<u0_2>

    /**
     * Reports no members at all. Every query returns an empty list whatever descriptor or name is
     * passed.
     */
    object EmptyMembersProvider : MembersProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2> {
            return listOf()
        }

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<b0_2> {
            return listOf()
        }

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return listOf()
        }

        override fun getContributedFunctions(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<u0_2> {
            return listOf()
        }
    }
}
