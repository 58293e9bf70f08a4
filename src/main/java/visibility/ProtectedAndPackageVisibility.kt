package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.g1_2
import kotlin.reflect.jvm.internal.impl.descriptors.h1_2

object ProtectedAndPackageVisibility : h1_2("protected_and_package", true) {
	override fun a(visibility: h1_2): Int? {
		// Uses equality, not identity, here. Returns null for g1_2.b_2.c; otherwise follows the
		// same 1/-1 rule.
		return if (this == visibility) 0 else if (visibility === g1_2.b_2.c) null else (if (g1_2.b.b(visibility)) 1 else -1)
	}

	override fun b(): String {
		return "protected/*protected and package*/"
	}

	override fun d(): h1_2 {
		return g1_2.g_2.c
	}
}
