package app.extensions

import app.interactor.ServerErrorException
import app.state.AuthException
import dk.torberel.app.domain.models.Translation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class ViewErrorMappingTest {
    @Test
    fun networkStorageAndAuthErrorsGetTheirOwnTexts() {
        assertEquals(Translation.error.noInternetTitle, ConnectException("refused").toViewError().title)
        assertEquals(Translation.error.genericStorageTitle, IOException("disk").toViewError().title)
        assertEquals(Translation.logoncredentials.invalidCredentialsTitle, AuthException(400, "bad").toViewError().title)
    }

    @Test
    fun aWrappedErrorIsMappedByItsCause() {
        val error = RuntimeException("outer", ConnectException("refused")).toViewError()
        assertEquals(Translation.error.noInternetTitle, error.title)
    }

    @Test
    fun anErrorResponseShowsTheServersDescription() {
        val body = """{"id":"1","type":"error","code":7,"description":{"title":"Not allowed","text":"Ask the sender"}}"""
        val error = Response.error<Any>(403, body.toResponseBody("application/json".toMediaType())).toViewError()
        assertEquals("Not allowed", error.title)
        assertEquals("Ask the sender", error.message)
        assertTrue(error.throwable is ServerErrorException)
    }
}
