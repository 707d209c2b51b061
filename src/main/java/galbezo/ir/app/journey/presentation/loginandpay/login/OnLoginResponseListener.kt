package galbezo.ir.app.journey.presentation.loginandpay.login

/**
 * Listener notified about the result of user login.
 * */
interface OnLoginResponseListener {
    /**
     * This method notifies the flow about result of user login
     * */
    fun loginSuccessful()

    /**
     * Notifies the flow that user login failed.
     * */
    fun loginFailed()

}
