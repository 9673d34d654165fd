package unnamed

/** A Pal call the server refused: its HTTP code, the body's status, and the text to show. */
class ApiException(val code: Int, val status: String, message: String) : Exception(message)
