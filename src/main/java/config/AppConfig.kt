package config

import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.models.shared.ResourceLink

/**
 * The app's settings. [configName] picks the country profile ("danish", "norwegian" or
 * "swedish"); the current environment gives the server that requests and links go to.
 */
class AppConfig(
    var configName: String,
    val environments: Environments,
    private val providersByCountry: Map<Country, List<LoginProvider>>,
    private val resourceLinkTypes: List<String>,
    val usesPrivatePrefs: Boolean,
    val showErrors: Boolean,
    val surveyFrequency: Int,
    val isNpsEnabled: Boolean,
    private val userSurveyEnabled: Boolean,
    private val userSelectionEnabled: Boolean,
    private val publicSegmentLinkEnabled: Boolean,
    private val pendingRegistrationsEnabled: Boolean,
    private val channelFeedbackEnabled: Boolean,
    private val biometricLoginEnabled: Boolean,
    private val editFolders: Boolean
) {
    /** [key] is the nationality the server expects; [cprDigits] the length of a personal number. */
    enum class Country(val key: String, val cprDigits: Int) {
        Denmark("dk", 10),
        Sweden("se", 12),
        Norway("no", 11)
    }

    class CprRules(private val digits: Int) {
        fun digitCount(): Int = digits
    }

    class Environments(val map: Map<String, AppEnvironment>, var current: AppEnvironment?)

    val country: Country
        get() = when (configName) {
            "danish" -> Country.Denmark
            "norwegian" -> Country.Norway
            else -> Country.Sweden
        }

    val currentMode: Country
        get() = country

    val scheme: String
        get() = environments.current?.scheme ?: ""

    val host: String
        get() = environments.current?.host ?: ""

    val baseUrl: String
        get() = environments.current?.baseUrl ?: ""

    val loginProviders: List<LoginProvider>
        get() = providersByCountry[country] ?: emptyList()

    /** Selects the environment stored under [name]; an unknown name keeps the current one. */
    fun setEnvironment(name: String) {
        environments.map[name]?.let { environments.current = it }
    }

    /** Each resource is a page under the current server's "resources/". */
    fun getResourceLinks(): List<ResourceLink> =
        resourceLinkTypes.map { ResourceLink(it, Link(baseUrl + "resources/" + it)) }

    fun getResourceLink(name: String): ResourceLink? = getResourceLinks().find { it.type == name }

    fun cprRules(): CprRules = CprRules(country.cprDigits)

    fun isDenmark(): Boolean = country == Country.Denmark

    fun isSweden(): Boolean = country == Country.Sweden

    fun isNorway(): Boolean = country == Country.Norway

    fun isUserSurveyEnabled(): Boolean = userSurveyEnabled

    fun isUserSelectionEnabled(): Boolean = userSelectionEnabled

    fun isPublicSegmentLinkEnabled(): Boolean = publicSegmentLinkEnabled

    fun isPendingRegistrationsEnabled(): Boolean = pendingRegistrationsEnabled

    fun isChannelFeedbackEnabled(): Boolean = channelFeedbackEnabled

    fun isBiometricLoginEnabled(): Boolean = biometricLoginEnabled

    fun canEditFolders(): Boolean = editFolders
}
