/*
 * Names four login states: two input modes and two outcomes.
 */
package galbezo.ir.app.journey.presentation.login

enum class LoginState{
    LOG_IN_SUCCESSFUL, LOG_IN_FAILED, IN_VERIFICATION_MODE, IN_PHONE_MODE;
}
