// Stand-in for the dk.nodes.arch interactor Input marker (library not served).
package dk.nodes.arch.domain.interactor

interface Input
