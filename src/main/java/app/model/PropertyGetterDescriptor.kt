package app.model

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as e_2
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as u0_2
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor as PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * The fifth argument is true only when setterMethod is non-null.
 */
class PropertyGetterDescriptor(
        ownerDescriptor: e_2,
        getterMethod: u0_2,
        setterMethod: u0_2?,
        overriddenProperty: p0_2
): PropertyDescriptor(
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
