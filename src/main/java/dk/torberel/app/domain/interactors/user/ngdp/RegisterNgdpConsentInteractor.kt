package dk.torberel.app.domain.interactors.user.ngdp

import dk.nodes.arch.domain.interactor.b_2

interface RegisterNgdpConsentInteractor : b_2
{
    /** ---- Input ---- **/

    data class Input(val register: Boolean, val campaingId: String?)
    {
        override fun toString(): String
        {
            return "Input(register=$register, campaingId=$campaingId)"
        }
    }

    var input: Input?

    /** ---- Output ---- **/

    interface Output
    {
        // unregistered is true when the request withdrew consent; campaignsId echoes the input's
        // campaingId unchanged.
        fun onRegisterResult(success: Boolean, campaignsId: String?, unregistered: Boolean)
    }

    var output: Output?
}
