/*
 * Contract for sending a consent change: callers supply Input, then receive the result through
 * Output.
 */
package dk.torberel.app.domain.interactors.user.ngdp

import dk.nodes.arch.domain.interactor.Interactor

interface RegisterNgdpConsentInteractor : Interactor
{
    /** ---- Input ---- **/

    data class Input(val register: Boolean, val campaingId: String?)
    {
        override fun toString(): String
        {
            return "Input(register=$register, campaingId=$campaingId)"
        }
    }

    fun setInput(input: Input?)

    /** ---- Output ---- **/

    interface Output
    {
        // campaignsId carries the id given in Input, and unregistered is true when consent was
        // being withdrawn.
        fun onRegisterResult(success: Boolean, campaignsId: String?, unregistered: Boolean)
    }

    fun setOutput(output: Output?)
}
