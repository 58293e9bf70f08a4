/*
 * Holds the single AppConfig instance: the Swedish profile, one environment that is also the
 * current one, login providers for each country, and every boolean flag set to true.
 */
package config

import sv.torberel.activities.R

/**
 * The app's configuration. The server is the stand-in on this machine.
 */
object AppConfigs {
    /**
     * LoginProvider loads each class name by reflection, so a screen class that is not under this
     * package prefix makes fragmentClass null.
     */
    private const val PROVIDERS = "dk.torberel.app.presentation.ui.login.components.providers"

    private val local = AppEnvironment("local", "http", "127.0.0.1", "http://127.0.0.1:8089/")

    /**
     * Because configName is "swedish", country is Sweden. loginProviders then yields only the
     * BankID entry and cprRules gives 12 digits. The Danish and Norwegian lists apply only after
     * configName, a var, is changed.
     */
    val _config = AppConfig(
        configName = "swedish",
        environments = AppConfig.Environments(mapOf(local.name to local), local),
        providersByCountry = mapOf(
            AppConfig.Country.Denmark to listOf(LoginProvider("nemid", "NemID", "$PROVIDERS.nemid.NemIdFragment")),
            AppConfig.Country.Sweden to listOf(LoginProvider("bankid_se", "BankID", "$PROVIDERS.bankidse.BankIdSeFragment")),
            AppConfig.Country.Norway to listOf(
                LoginProvider("bankid", "BankID", "$PROVIDERS.bankidno.BankIdNoFragment"),
                LoginProvider("idporten", "ID-porten", "$PROVIDERS.idporten.IdPortenFragment")
            )
        ),
        resourceLinkTypes = listOf("support", "feedback", "feedbackPlus", "feedbackPlusService"),
        usesPrivatePrefs = true,
        showErrors = true,
        surveyFrequency = 10,
        isNpsEnabled = true,
        userSurveyEnabled = true,
        userSelectionEnabled = true,
        publicSegmentLinkEnabled = true,
        pendingRegistrationsEnabled = true,
        channelFeedbackEnabled = true,
        biometricLoginEnabled = true,
        editFolders = true
    )

    /**
     * The logo id does not depend on configName.
     */
    fun getLogoResId(): Int = R.drawable.logo
}
