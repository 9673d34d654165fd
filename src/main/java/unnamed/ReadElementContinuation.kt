/*
 * Runs one step of the heap-driven JSON element read used at deep nesting. invoke builds a fresh
 * step bound to the shared DeepRecursionScope and runs it, and the first run peeks at the next
 * token. Strings, other primitives and arrays are read at once and returned. An object goes to
 * readObject, which may suspend through the scope, and the value given on resume is returned as
 * the element.
 */
package unnamed

class ReadElementContinuation(
    @JvmField val reader: TaggedValue,
    completion: CoroutineContinuation?
) : RestrictedSuspendLambdaBase(3, completion), Invokable3 {

    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: DeepRecursionScope? = null

    override fun invoke(scope: Any?, unit: Any?, continuation: Any?): Any? {
        val step = ReadElementContinuation(reader, continuation as CoroutineContinuation)
        step.scope = scope as DeepRecursionScope
        return step.invokeSuspend(UnitValue)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val reader = this.reader
        val lexer = reader.data as JsonLexer
        val scope = this.scope
        var outcome = result
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(outcome)
        } else {
            ResultUtil.throwOnFailure(outcome)
            val token = lexer.peekNextToken()
            if (token.toInt() == 1) {
                return reader.readPrimitive(true)
            }
            if (token.toInt() == 0) {
                return reader.readPrimitive(false)
            }
            if (token.toInt() != 6) {
                if (token.toInt() != 8) {
                    lexer.fail("Can't begin reading element, unexpected token")
                }
                return reader.readArray()
            }
            this.scope = null
            // Marked started before calling readObject, so a resumed step skips the token dispatch
            // and returns the value it was resumed with.
            this.started = true
            outcome = reader.readObject(scope, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome as JsonValue
    }
}
