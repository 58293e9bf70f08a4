package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities as g1_2
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as h1_2

object ProtectedAndPackageVisibility : h1_2("protected_and_package", true) {
	override fun compareTo(visibility: h1_2): Int? {
		// Uses equality, not identity, here. Returns null for g1_2.b_2.c; otherwise follows the
		// same 1/-1 rule.
		return if (this == visibility) 0 else if (visibility === g1_2.Internal.INSTANCE) null else (if (g1_2.INSTANCE.isPrivate(visibility)) 1 else -1)
	}

	override fun getInternalDisplayName(): String {
		return "protected/*protected and package*/"
	}

	override fun normalize(): h1_2 {
		return g1_2.Protected.INSTANCE
	}
}
