/*
 * Carries the ret code and msg of a failed reply; BasePresenter's converter throws it whenever ret
 * is not 200.
 */
package f7

class ApiException(val code: Int, override val message: String) : RuntimeException(message)
