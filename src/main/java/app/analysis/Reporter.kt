/*
 * Defines a sink for name references found in source files. Each report carries the file path,
 * line and column, enclosing scope name and scope kind; NoOpReporter discards them all.
 */
package app.analysis

import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface Reporter {
    fun reportReference(filePath: String, position: SourcePosition, scopeFqName: String, scopeKind: ScopeKind, name: String)

    fun isEnabled(): Boolean

    object NoOpReporter: Reporter {
        override fun reportReference(filePath: String, position: SourcePosition, scopeFqName: String, scopeKind: ScopeKind, name: String) {
        }

        override fun isEnabled(): Boolean = false
    }
}
