package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities as g1_2
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as h1_2

object PackageVisibility : h1_2("package", false) {
	override fun compareTo(visibility: h1_2): Int? {
		// Returns 0 for the same instance, 1 when g1_2.b.b accepts the other, else -1.
		return if (this === visibility) 0 else (if (g1_2.INSTANCE.isPrivate(visibility)) 1 else -1)
	}

	override fun getInternalDisplayName(): String {
		return "public/*package*/"
	}

	override fun normalize(): h1_2 {
		return g1_2.Protected.INSTANCE
	}
}
