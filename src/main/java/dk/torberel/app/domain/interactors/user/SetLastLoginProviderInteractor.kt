/*
 * Contract for recording which login provider a given user last used.
 */
package dk.torberel.app.domain.interactors.user

interface SetLastLoginProviderInteractor : dk.nodes.arch.domain.interactor.Interactor {
    fun setInput(input: Input?)

    data class Input(
        val userId: Int,
        val loginProviderId: String
    )
}
