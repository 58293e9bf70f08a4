/*
 * Supplies, for a class descriptor, its constructors, its supertypes, its nested class names and
 * the functions contributed under a given name. EmptyMembersProvider answers every one of these
 * queries with an empty list, whatever descriptor or name it is given, so nothing is ever reported
 * through it.
 */
package reflect.members

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface MembersProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>
    /**
     * Returns a collection because several functions, such as overloads, can share one name.
     */
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>

    /**
     * A stateless singleton that ignores its arguments and returns an empty list from each of its
     * four methods.
     */
    object EmptyMembersProvider : MembersProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> {
            return listOf()
        }

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> {
            return listOf()
        }

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return listOf()
        }

        override fun getContributedFunctions(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<SimpleFunctionDescriptor> {
            return listOf()
        }
    }
}
