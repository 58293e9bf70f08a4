/*
 * Says whether LoginInfo's identity field holds a CPR number or e-mail.
 */
package dk.torberel.app.domain.models.login

enum class LoginInfoType {
    SOCIAL_SECURITY,
    EMAIL
}
