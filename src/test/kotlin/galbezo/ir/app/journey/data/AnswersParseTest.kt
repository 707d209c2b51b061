package galbezo.ir.app.journey.data

import com.android.player.data.source.remote.PlayerApi
import com.torvora.musicstream.data.source.remote.StreamApi
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.data.source.remote.RadioService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Every fixed GET endpoint of the app's Retrofit interfaces, called through the app's own services (its Moshi, its
 * clients) as a paid user: each answer must parse into the app's model, and each route must exist on the stand-in.
 * A refusal that comes from state (an id nobody owns) passes; a parse error, a server error or a missing route fails.
 */
@RunWith(RobolectricTestRunner::class)
class AnswersParseTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }

        /** GET endpoints that notes/jobs.md §4 finds no main-line job using: the stand-in leaves them out. */
        val UNUSED = setOf("getSearchSingers", "getDefaultUgcSingers", "searchUgcSingers", "searchPishvazTracks", "getHistoryItems", "getAvatarList")
    }

    @Test
    fun theStandInsAnswersParseWithTheAppsModels() = runBlocking {
        logIn("09125550100")
        TestServers.backend.markPaid("09125550100")
        val faults = mutableListOf<String>()
        for (service in listOf(appBinding<APIService>(), appBinding<RadioService>(), appBinding<PlayerApi>(), appBinding<StreamApi>())) {
            val type = service.javaClass.interfaces[0]
            for (m in type.declaredMethods) {
                val path = m.getAnnotation(GET::class.java)?.value
                if (path.isNullOrEmpty() || m.name in UNUSED || m.parameterTypes.lastOrNull() != Continuation::class.java) continue
                val args = m.parameterAnnotations.dropLast(1).mapIndexed { i, a ->
                    val name = a.filterIsInstance<Path>().firstOrNull()?.value ?: a.filterIsInstance<Query>().firstOrNull()?.value
                    when (m.parameterTypes[i]) {
                        Int::class.javaPrimitiveType, Int::class.javaObjectType -> if (name == "reportType") 2 else 1
                        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> true
                        else -> when (name) { "search" -> "o"; "slug" -> if (type == APIService::class.java) "faq" else "calm"; else -> "x" }
                    }
                }
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { m.invoke(service, *args.toTypedArray(), it) }
                } catch (e: HttpException) {
                    val body = e.response()?.errorBody()?.string().orEmpty()
                    if (e.code() >= 500 || "No such endpoint" in body) faults += "${m.name} $path: ${e.code()} $body"
                } catch (e: Exception) {
                    faults += "${m.name} $path: $e"
                }
            }
        }
        assertEquals(emptyList<String>(), faults)
    }
}
