/*
 * Builds a Java property descriptor for a class from a getter method and an optional setter,
 * taking the property name from an existing property descriptor.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * Modality, visibility and source come from the getter, and annotations are empty; the property is
 * marked mutable only when setterMethod is non-null, which is the only use of setterMethod.
 */
class PropertyGetterDescriptor(
        ownerDescriptor: ClassDescriptor,
        getterMethod: SimpleFunctionDescriptor,
        setterMethod: SimpleFunctionDescriptor?,
        overriddenProperty: PropertyDescriptor
): JavaPropertyDescriptor(
        ownerDescriptor,
        (Annotations.Companion as Annotations.Companion).getEMPTY(),
        getterMethod.modality,
        getterMethod.visibility,
        setterMethod != null,
        overriddenProperty.name,
        getterMethod.source,
        null,
        kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DECLARATION,
        false,
    null

)
