/*
 * Maps a Java class model to its Kotlin class descriptor. It tries the resolver cache for named
 * source classes, and otherwise walks the outer-class chain or asks the package fragment provider.
 * Because resolveDescriptor recurses through outer classes, a nested class resolves only if every
 * enclosing class does, and any missing link yields null.
 */
package alrirex

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class JavaClassResolver(val packageFragmentProvider: LazyJavaPackageFragmentProvider,
                        private val alriRexCache: JavaResolverCache) {

    /**
     * Source classes come from the resolver cache, nested classes from the scope of their
     * outer class, and all others from the first fragment of their package.
     */
    fun resolveDescriptor(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // A source class whose fqName is null fails this test and falls through to the outer-class
        // or package path.
        return if (fqName != null && javaClass.lightClassOriginKind === LightClassOriginKind.SOURCE) {
            alriRexCache.getClassResolvedFromSource(fqName)
        } else {
            val outerClass = javaClass.outerClass
            if (outerClass != null) {
                val ownerClass = resolveDescriptor(outerClass)
                val scope = ownerClass?.unsubstitutedInnerClassesScope
                if (scope != null) {
                    // A contributed classifier that is not a ClassDescriptor gives null through
                    // the safe cast.
                    scope.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor ?: null
                } else {
                    null
                }
            } else {
                if (fqName == null) {
                    null
                } else {
                    // fqName.parent() drops the last segment, so a.b.C is looked up in package
                    // a.b. Only the first fragment returned is searched, and later fragments of
                    // the same package are not consulted.
                    val packageFragment = packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()
                    packageFragment?.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
                }
            }
        }
    }

}
