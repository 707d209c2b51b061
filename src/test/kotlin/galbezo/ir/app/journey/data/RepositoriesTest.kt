package galbezo.ir.app.journey.data

import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.util.encryptPhoneNumber
import galbezo.ir.app.journey.util.formatPhoneNumber
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ritm.center.core.data.DevicePreference

/** The stand-in's rules as the app's repositories meet them, through the app's own wiring (see appBinding). */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val smart get() = appBinding<SmartRepository>()

    private fun httpCode(call: suspend () -> Unit): Int? =
        try { runBlocking { call() }; null } catch (e: HttpException) { e.code() }

    @Test
    fun registerConfirmAndCallWithTheToken() = runBlocking {
        val phone = "09125550001"
        assertEquals(401, httpCode { smart.getUserPlaylists() })
        val users = appBinding<UserRepository>()
        users.register(RegisterRequestBody(phone.formatPhoneNumber().encryptPhoneNumber(), 401040, false))
        val wrong = (TestServers.backend.smsCode(phone)!!.toInt() % 99999 + 1).toString()
        assertEquals(400, httpCode { users.getToken(GetTokenRequestBody(phone.formatPhoneNumber(), wrong, "4.1.4-m", 401040, 1, "Android", "15", "m", "b")) })
        val user = logIn(phone)
        assertEquals(0, smart.getUserPlaylists().count)
        assertEquals(user.token, users.getUserFromDatabase()?.token)
    }

    @Test
    fun anExpiredTokenIsRefreshedByTheApp() = runBlocking {
        val phone = "09125550002"
        val old = logIn(phone).token
        TestServers.backend.expireAccessToken(phone)
        assertEquals(0, smart.getUserPlaylists().count)
        val renewed = appBinding<DevicePreference>().token
        assertNotEquals(old, renewed)
        assertEquals(renewed, appBinding<UserRepository>().getUserFromDatabase()?.token)
    }

    @Test
    fun aRefusedRefreshLogsTheUserOut() = runBlocking {
        val phone = "09125550003"
        logIn(phone)
        appBinding<DevicePreference>().refresh = "not-a-refresh-token"
        TestServers.backend.expireAccessToken(phone)
        assertEquals(401, httpCode { smart.getUserPlaylists() })
        assertEquals("", appBinding<DevicePreference>().token)
        assertEquals(null, appBinding<UserRepository>().getUserFromDatabase())
    }

    @Test
    fun aPlaylistIsCreatedASongAddedThenListed() = runBlocking {
        logIn("09125550004")
        val playlist = smart.createNewPlaylist("For the road", false)
        smart.addSongToPlaylist(playlist.id!!, 3)
        assertEquals(listOf(1), smart.getUserPlaylists().results.orEmpty().filter { it.id == playlist.id }.map { it.songsCount })
        assertEquals(listOf("Blue Harbor"), smart.getPlaylistSongs(playlist.id!!).results.orEmpty().map { it.name })
    }

    @Test
    fun aLikeIsShownByIsLiked() = runBlocking {
        logIn("09125550005")
        smart.like("song", 4)
        val liked = appBinding<UserRepository>().getIsLikedItem(IsLikedType.TypeSong, IsLikedRequest(listOf(3, 4)))
        assertEquals(mapOf(3 to false, 4 to true), liked.associate { it.id to it.value })
    }

    @Test
    fun aSearchFindsASongByPartOfItsTitle() = runBlocking {
        val found = smart.elasticSearch("harb")
        assertEquals(listOf("Blue Harbor"), found.elasticSong.orEmpty().map { it.source?.name })
    }

    @Test
    fun aPurchaseStaysUnpaidUntilATestMarksTheUserPaid() = runBlocking {
        val phone = "09125550006"
        logIn(phone)
        val profile = appBinding<ProfileRepository>()
        assertEquals(403, httpCode { smart.subscribeSongCut(3, 3) })
        assertTrue(profile.getMyActiveList().results.isNullOrEmpty() && profile.getUserSubscriptionList(true).isEmpty())
        TestServers.backend.markPaid(phone)
        smart.subscribeSongCut(3, 3)
        assertEquals(listOf(3), profile.getMyActiveList().results.orEmpty().map { it.itemId })
    }
}
