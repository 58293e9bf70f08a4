// Stand-in for AndroidX Fragment (androidx.fragment:fragment, an AAR no registry serves here).
package androidx.fragment.app

open class Fragment
