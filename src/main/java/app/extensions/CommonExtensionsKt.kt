/*
 * Shared helpers that classify channels by id, hide the soft keyboard, check a CPR string against
 * the configured digit count, and turn failures into ViewError values for the UI. Throwables and
 * unsuccessful Retrofit responses both end in mapThrowableToViewError: Throwable.toViewError first
 * unwraps one level of cause, and Response.toViewError first tries to parse the error body as a
 * ServerError.
 */
package app.extensions

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.SourceType
import app.interactor.ServerErrorException
import app.state.AuthException
import config.AppConfig
import com.google.gson.Gson
import dk.torberel.app.domain.models.protocol.ServerError
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Both ranges are inclusive: id 2 gives Storebox and 12 gives Ekey, while ids in the gap, such as
 * 4 or 10, and any id above 13 give Channel.
 */
fun Channel.toChannelType(): SourceType {
    return if (this.id in 1..3) SourceType.Storebox else if (this.id in 11..13) SourceType.Ekey else SourceType.Channel
}

/**
 * Hides the soft keyboard
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun AppConfig.isValidCpr(cpr: String?): Boolean
{
    if (cpr == null) return false
    val cprLength = this.cprRules().digitCount()
    // With a digit count of 10 the pattern is ^[0-9]{10}$. A padded " 0101901234 " passes after
    // trimming, while "010190-1234" or a nine-digit value fails.
    val cprRegex = "^[0-9]{$cprLength}$"
    val regex = cprRegex.toRegex()
    val trimmed = cpr.trim()
    // The empty check keeps a blank input from passing when the digit count is zero, since {0}
    // would match the empty string.
    return if (TextUtils.isEmpty(trimmed)) false else regex.matches(trimmed)
}

fun mapThrowableToViewError(throwable: Throwable, isRetryable: Boolean, isCancelable: Boolean): ViewError {

    // The three network exceptions are IOException subclasses, so they must come before the
    // IOException branch or they would get the storage message instead of the no-internet one.
    val ret = when (throwable) {
        is java.net.ConnectException    -> ViewError(Translation.error.noInternetTitle,
                                                     Translation.error.noInternetMessage,
                                                     isCancelable,
                                                     isRetryable,
                                                     throwable)

        is java.net.UnknownHostException -> ViewError(Translation.error.noInternetTitle,
                                                      Translation.error.noInternetMessage,
                                                      isCancelable,
                                                      isRetryable,
                                                      throwable)

        is java.net.SocketTimeoutException -> ViewError(Translation.error.noInternetTitle,
                                                        Translation.error.noInternetMessage,
                                                        isCancelable,
                                                        isRetryable,
                                                        throwable)

        is ServerErrorException -> {
            // A server error with no description yields a null title and text.
            val errorDescription = throwable.error.description
            ViewError(errorDescription?.title,
                      errorDescription?.text,
                      isCancelable,
                      isRetryable,
                      throwable)
        }

        is IOException -> ViewError(Translation.error.genericStorageTitle,
                                    Translation.error.genericStorageMessage,
                                    isCancelable,
                                    isRetryable,
                                    throwable)

        is AuthException -> ViewError(Translation.logoncredentials.invalidCredentialsTitle,
                                      Translation.logoncredentials.invalidPassword,
                                      isCancelable,
                                      isRetryable,
                                      throwable)

        else                           -> {
            // no known types of exception we can map to a message so we use the default title and message
            ViewError(shouldDisplay = isCancelable,
                      shouldCloseView = isRetryable,
                      throwable = throwable)
        }
    }

    return ret
}

/**
 * Only the direct cause is inspected. A wrapper with a cause is mapped by that cause alone, so a
 * wrapped ConnectException still shows the no-internet message, and a throwable without a cause is
 * mapped as itself.
 */
fun Throwable.toViewError(isRetryable: Boolean = false, isCancelable: Boolean = true)
    = this.cause?.let { mapThrowableToViewError(it, isRetryable, isCancelable) } ?: mapThrowableToViewError(this, isRetryable, isCancelable)

/**
 * Maps an unsuccessful response. An error body in the server's error shape is mapped as a
 * ServerErrorException; any other body gives the default title and message.
 */
fun Response<*>.toViewError(): ViewError {
    // A missing body, or any failure while reading or parsing it, leaves error null, which falls
    // back to an HttpException built from this response.
    val error = try {
        errorBody()?.string()?.let { Gson().fromJson(it, ServerError::class.java) }
    } catch (e: Exception) {
        null
    }
    return mapThrowableToViewError(if (error != null) ServerErrorException(error) else HttpException(this), false, true)
}
