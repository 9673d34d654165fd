package unnamed

/** A call the server refused: the HTTP code, the server's status word and the message to show. */
class ApiException(val code: Int, val status: String, message: String) : Exception(message)
