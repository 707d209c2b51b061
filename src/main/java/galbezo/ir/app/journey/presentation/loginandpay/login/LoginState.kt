package galbezo.ir.app.journey.presentation.loginandpay.login

/**
 * This enum class is defined to keep track of the fragment screen state in login subFlow.
 * */
enum class LoginState {
    LOG_IN_SUCCESSFUL,
    LOG_IN_FAILED,
    /**
     * Set only after the code request succeeds; a failed request returns to IN_PHONE_MODE.
     */
    IN_VERIFICATION_MODE,
    IN_PHONE_MODE
}
