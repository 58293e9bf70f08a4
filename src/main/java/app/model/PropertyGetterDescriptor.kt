package app.model

import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.u0_2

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
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.g_2.c.b(),
        getterMethod.n(),
        getterMethod.visibility,
        setterMethod != null,
        overriddenProperty.name,
        getterMethod.k(),
        null,
        kotlin.reflect.jvm.internal.impl.descriptors.b_2.a_2.DECLARATION,
        false,
    null

)
