/*
 * IOException that carries a ServerError as a readable property, with a fixed message.
 */
package app.interactor

import dk.torberel.app.domain.models.protocol.ServerError
import java.io.IOException

class ServerErrorException(val error: ServerError) : IOException("ServerErrorException")
