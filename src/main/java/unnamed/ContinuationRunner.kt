/*
 * Runs one suspending operation of a DataHolder3 as a two-argument coroutine body, and the index
 * byte chooses among refresh, reload, sync and update. invoke builds a fresh copy through create,
 * which keeps the source and index and takes the new completion, then drives the copy's
 * invokeSuspend with Unit. On the first pass invokeSuspend marks the copy as resumed and calls the
 * chosen operation with itself as the continuation. If that call suspends, the source later
 * resumes the copy, which then only rethrows a failure or finishes with Unit. The operation's own
 * result value is never returned.
 */
package unnamed

// index selects which operation of the source this continuation runs
internal class ContinuationRunner(
    private val source: DataHolder3,
    completion: Continuation4,
    private val index: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * False until the first pass of invokeSuspend has started the operation. Once it is true, any
     * later call to invokeSuspend is treated as the resumption after that operation suspended, so
     * one instance never starts its operation twice.
     */
    private var resumed = false

    /**
     * Builds the instance that actually runs: the same source, the given completion, and the same
     * index for 0 through 16. The value argument is not kept. Any other index, including negative
     * bytes, becomes 17, which invokeSuspend handles like every unlisted index and routes to
     * update.
     */
    override fun create(value: Any?, completion: Continuation4): Continuation4 {
        return when (index) {
            0x00.toByte() -> ContinuationRunner(source, completion, 0)
            0x01.toByte() -> ContinuationRunner(source, completion, 1)
            0x02.toByte() -> ContinuationRunner(source, completion, 2)
            0x03.toByte() -> ContinuationRunner(source, completion, 3)
            0x04.toByte() -> ContinuationRunner(source, completion, 4)
            0x05.toByte() -> ContinuationRunner(source, completion, 5)
            0x06.toByte() -> ContinuationRunner(source, completion, 6)
            0x07.toByte() -> ContinuationRunner(source, completion, 7)
            0x08.toByte() -> ContinuationRunner(source, completion, 8)
            0x09.toByte() -> ContinuationRunner(source, completion, 9)
            0x0A.toByte() -> ContinuationRunner(source, completion, 10)
            0x0B.toByte() -> ContinuationRunner(source, completion, 11)
            0x0C.toByte() -> ContinuationRunner(source, completion, 12)
            0x0D.toByte() -> ContinuationRunner(source, completion, 13)
            0x0E.toByte() -> ContinuationRunner(source, completion, 14)
            0x0F.toByte() -> ContinuationRunner(source, completion, 15)
            // 16 is the highest index that keeps its own value in the copy.
            0x10.toByte() -> ContinuationRunner(source, completion, 16)
            else -> ContinuationRunner(source, completion, 17)
        }
    }

    /**
     * Entry point with the scope and completion. The casts throw ClassCastException when the
     * arguments are not a CoroutineScope and a Continuation4. Every branch does the same thing, so
     * the result is the copy's first invokeSuspend outcome: COROUTINE_SUSPENDED if the operation
     * suspended, Unit if it finished at once.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope
        val completion = continuation as Continuation4


        // The scope only fills create's value parameter; the copy does not store it.
        return when (index) {
            0x00.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x01.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x02.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x03.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x04.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x05.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x06.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x07.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x08.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x09.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x0A.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x0B.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x0C.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x0D.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x0E.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x0F.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            0x10.toByte() -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
            else -> (create(scope, completion) as ContinuationRunner).invokeSuspend(Unit)
        }
    }

    /**
     * A two-pass state machine for each index. First pass: rethrow a failed incoming result, set
     * resumed, call the operation, and pass COROUTINE_SUSPENDED back unchanged. Second pass, when
     * the source resumes this continuation with the operation's outcome: rethrow it if it is a
     * failure, otherwise finish with Unit. Index to operation: refresh for 0, 2, 10, 12, 15;
     * reload for 1, 8, 11; sync for 3, 6, 13, 14; update for 4, 5, 7, 9, 16 and all others.
     */
    override fun invokeSuspend(value: Any?): Any? {
        // The sentinel an operation returns when it has suspended and will resume this
        // continuation later. Any other return means the operation completed in place.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (index) {
            0x00.toByte() -> {
                // Resumption path. It is reached on the second call, after the operation this
                // instance started has completed following a suspension.
                if (resumed == true) {
                    if (resumed) {
                        // value is the operation's outcome passed in on resume. A failure is
                        // rethrown here and reaches the completion; a success is discarded.
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On the first pass driven by invoke, value is Unit, so this check passes.
                    ResultKt.throwOnFailure(value)
                    // The flag is set before the call, not after. If refresh suspends and later
                    // resumes this continuation, the flag must already send that call down the
                    // resumption path instead of starting refresh again.
                    resumed = true

                    // This continuation is passed so the source can resume it. A result that is
                    // not the sentinel is ignored, and the method ends with Unit.
                    val result = source.refresh(this)
                    // Returning the sentinel unchanged tells the caller of invokeSuspend that the
                    // work is still pending.
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 1 runs reload, as indices 8 and 11 do; the two-pass logic matches index 0.
            0x01.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.reload(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 2 runs refresh, the same path as index 0, and so do 10, 12 and 15.
            0x02.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.refresh(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 3 is the first sync index, together with 6, 13 and 14.
            0x03.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.sync(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 4 runs update, a path it shares with 5, 7, 9, 16 and every index not listed.
            0x04.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.update(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 5 calls update exactly as index 4 does; only the index value differs.
            0x05.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.update(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 6 repeats the sync path of index 3.
            0x06.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.sync(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 7 runs update, the same path as 4, 5 and 9.
            0x07.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.update(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 8 runs reload, the same path as index 1.
            0x08.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.reload(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 9 is another update index, identical to index 4.
            0x09.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.update(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 10 goes back to refresh, the same path as 0 and 2.
            0x0A.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.refresh(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 11 is the last reload index, matching 1 and 8.
            0x0B.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.reload(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 12 runs refresh, like 0, 2 and 10.
            0x0C.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.refresh(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 13 runs sync, like 3 and 6.
            0x0D.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.sync(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 14 is the last sync index and matches 3, 6 and 13.
            0x0E.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.sync(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 15 is the last refresh index.
            0x0F.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.refresh(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            // Index 16 is the last explicit branch and runs update.
            0x10.toByte() -> {
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.update(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                // Index 17, which create produces for any unlisted byte, lands here and runs
                // update, the same as index 16.
                if (resumed == true) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    resumed = true

                    val result = source.update(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
        }
        // Reached after an operation completed without suspending on the first pass, or after a
        // successful resumption. In both cases the caller gets Unit.
        return Unit
    }
}
