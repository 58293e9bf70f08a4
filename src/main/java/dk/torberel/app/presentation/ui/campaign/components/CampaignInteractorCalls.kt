package dk.torberel.app.presentation.ui.campaign.components

import app.di.ViewInjector
import dk.torberel.app.senders.interactors.register.RegisterAllPrivateSendersInteractor

// The campaign page's calls in the form its code makes them: inject(this) is the injector's
// injectCampaignComponent, and setInput/setOutput set the private-senders interactor's input and output.

fun ViewInjector.inject(fragment: CampaignWebViewFragment) = injectCampaignComponent(fragment)

fun RegisterAllPrivateSendersInteractor.setInput(input: RegisterAllPrivateSendersInteractor.Input?)
{
    this.input = input
}

fun RegisterAllPrivateSendersInteractor.setOutput(output: RegisterAllPrivateSendersInteractor.Output?)
{
    this.output = output
}
