package unnamed

/**
 * Outcome of completing a gift purchase with the backend.
 */
sealed class CheckoutResult

class CheckoutSuccess : CheckoutResult()

class CheckoutFailed(val exception: Exception) : CheckoutResult()
