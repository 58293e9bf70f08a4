// Stand-in for NStack's AppUpdate model (dk.nodes.nstack, not served): the app update NStack reports; callers read no members.
package dk.nodes.nstack.kotlin.models

class AppUpdate
