/*
 * Creates the user's key pair, reads the device activation and hands the encoded public key to the
 * output. A missing input or activation, or any exception, goes to onError.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import app.state.KeyManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Makes the user's RSA key pair on this device (an existing pair is kept) and hands back its
 * public key, which activates the device for mobile access.
 */
class MobileAccessSaveInteractorImpl(executor: Executor, private val keyManager: KeyManager) : BaseInteractor(executor), GenerateMobileAccessKeyInteractor
{
    private var input: GenerateMobileAccessKeyInteractor.Input? = null
    // Held as a field so setOutput can write through it while output stays a read-only property.
    private val outputDelegate = WeakDelegate<GenerateMobileAccessKeyInteractor.Output?>()
    private val output: GenerateMobileAccessKeyInteractor.Output? by outputDelegate

    override fun setInput(input: GenerateMobileAccessKeyInteractor.Input)
    {
        this.input = input
    }

    override fun setOutput(output: GenerateMobileAccessKeyInteractor.Output)
    {
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute()
    {
        try
        {
            val input = input ?: throw InteractorException("no args")
            keyManager.createKeyPair(input.userId)
            // Read back after createKeyPair, so a null here means no pair is stored for the user
            // even after the create call.
            val activation = keyManager.getDeviceActivation(input.userId) ?: throw InteractorException("no key pair")
            output?.onSuccess(keyManager.encodePublicKey(activation.publicKey))
        }
        catch (t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
