package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.g1_2
import kotlin.reflect.jvm.internal.impl.descriptors.h1_2

object PackageVisibility : h1_2("package", false) {
	override fun a(visibility: h1_2): Int? {
		// Returns 0 for the same instance, 1 when g1_2.b.b accepts the other, else -1.
		return if (this === visibility) 0 else (if (g1_2.b.b(visibility)) 1 else -1)
	}

	override fun b(): String {
		return "public/*package*/"
	}

	override fun d(): h1_2 {
		return g1_2.g_2.c
	}
}
