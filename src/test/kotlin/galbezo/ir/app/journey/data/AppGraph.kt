package galbezo.ir.app.journey.data

import androidx.test.core.app.ApplicationProvider
import galbezo.ir.app.journey.MainApplication
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.util.encryptPhoneNumber
import galbezo.ir.app.journey.util.formatPhoneNumber
import ritm.center.core.data.DevicePreference

/**
 * What the running app's Hilt singleton component builds for [T]: the component's own (private) binding method for the
 * type, the one its use cases are built with, so a repository comes with the app's APIService on base_retrofit,
 * base_okhttp (HeaderInterceptor, RefreshAuthenticator), Moshi and Room exactly as the app joins them. Reached by
 * reflection: the component has no public accessor for them, and a new @EntryPoint would need Hilt's processor here.
 */
inline fun <reified T> appBinding(): T {
    val component = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent()
    val method = component.javaClass.declaredMethods.single { it.parameterCount == 0 && T::class.java.isAssignableFrom(it.returnType) }
    return method.apply { isAccessible = true }.invoke(component) as T
}

/** Registers [phone], confirms it with the code the server "sent", and keeps the token as LoginViewModel.saveUser does. */
suspend fun logIn(phone: String): User {
    val users = appBinding<UserRepository>()
    users.register(RegisterRequestBody(phone.formatPhoneNumber().encryptPhoneNumber(), 401040, false))
    val token = users.getToken(GetTokenRequestBody(phone.formatPhoneNumber(), TestServers.backend.smsCode(phone)!!,
        "4.1.4-m", 401040, 1, "Android", "15", "robolectric", "robolectric"))
    appBinding<DevicePreference>().apply { this.token = token.token; refresh = token.refresh ?: ""; userId = token.userId }
    return User(token = token.token, userId = token.userId, phoneNumber = phone).also { users.insertUserToDatabase(it) }
}
