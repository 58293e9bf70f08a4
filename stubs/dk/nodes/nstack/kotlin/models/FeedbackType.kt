// Stand-in for the NStack client's feedback kinds (dk.nodes.nstack, not served here).
package dk.nodes.nstack.kotlin.models

enum class FeedbackType { FEEDBACK }
