package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
	override fun compareTo(visibility: Visibility): Int? {
		// Uses equality, not identity, here. Returns null for Visibilities.Internal; otherwise follows the
		// same 1/-1 rule.
		return if (this == visibility) 0 else if (visibility === Visibilities.Internal.INSTANCE) null else (if (Visibilities.INSTANCE.isPrivate(visibility)) 1 else -1)
	}

	override fun getInternalDisplayName(): String {
		return "protected/*protected and package*/"
	}

	override fun normalize(): Visibility {
		return Visibilities.Protected.INSTANCE
	}
}
