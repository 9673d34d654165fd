/*
 * Acts as one of several unrelated helpers, chosen by kind at construction, with data holding that
 * role's backing object and index its counter or cursor. The roles include a recursive JSON tree
 * reader over a JsonLexer that moves to a heap-driven loop at depth 200, a string scanner, and a
 * growable char buffer that is returned to a shared pool. They also include a size-ordered weak
 * bitmap cache, a varint reader, a brand list and AES-SIV or dual-key decrypters. Most methods
 * cast data to their role's type, so calling one meant for another kind fails with a
 * ClassCastException.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Log
import coil.memory.MemoryCache
import java.io.File
import java.lang.ref.WeakReference
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Multi-purpose holder: [kind] selects the role of an instance and how [data] and [index] are used.
class TaggedValue : PrefixDecrypter, KeySizeSource {

    @JvmField
    var kind: Byte = 0

    /**
     * Meaning depends on kind: read position for the string scanner, chars used in the char
     * buffer, JSON nesting depth, puts since the last cleanUp, bytes consumed by readVarint, the
     * major brand for kind 13, and the total key size for the decrypters.
     */
    @JvmField
    var index: Int = 0

    @JvmField
    var data: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            10 -> data = LinkedHashMap<Any?, Any?>()
            // Eight bytes fit the longest varint that readVarint accepts: one leading byte plus at
            // most seven more.
            12 -> data = ScratchBytes(8)
            else -> {
                index = 0
                data = StringBuilder()
            }
        }
    }

    constructor(value: Any?, index: Int, kind: Byte) {
        this.kind = kind
        data = value
        this.index = index
    }

    constructor(params: DualKeyParams) {
        kind = 14
        data = params
        // keySize reports this sum, and decrypt splits the key at firstKeySize. With sizes 16 and
        // 32 the key is 48 bytes: bytes 0-15 go to the first key and bytes 16-47 to the second.
        index = params.firstKeySize + params.secondKeySize
    }

    constructor(params: SivParams) {
        kind = 15
        data = params
        index = params.keySize
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(settings: JsonSettings, lexer: JsonLexer) {
        kind = 4
        data = lexer
    }

    constructor(brands: IntArray?, major: Int) {
        kind = 13
        index = major
        val empty = IntArrayView.EMPTY
        // A null or empty brand array shares IntArrayView.EMPTY; otherwise a copy is wrapped, so
        // later writes to the caller's array do not show here.
        data = if (brands != null && brands.size != 0) {
            val copy = Arrays.copyOf(brands, brands.size)
            IntArrayView(copy, copy.size)
        } else {
            empty
        }
    }

    constructor(registry: RangeRegistry, index: Int) {
        kind = 11
        data = registry
        kind = 11
        this.index = index
    }

    constructor(text: String) {
        kind = 9
        index = 0
        data = text
    }

    constructor(first: Boolean, second: Boolean, third: Boolean) {
        kind = 7
        index = if (!first && !second && !third) 0 else 1
    }

    /**
     * Drops the first offset bytes of the ciphertext and decrypts the rest. Kind 14 splits the key
     * and uses a built dual-key decrypter; any other kind reads data as SivParams and runs AES-SIV
     * inline. A ciphertext shorter than offset goes to SecurityErrors.fail.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        ShortBufferException::class
    )
    override fun decrypt(offset: Int, key: ByteArray, ciphertext: ByteArray): ByteArray? {
        val kind = this.kind
        var plaintext: ByteArray? = null
        when (kind.toInt()) {
            14 -> {
                val length = ciphertext.size
                if (length >= offset) {
                    val payload = Arrays.copyOfRange(ciphertext, offset, length)
                    val params = this.data as DualKeyParams
                    val firstKey = Arrays.copyOf(key, params.firstKeySize)
                    val start = params.firstKeySize
                    val secondKey = Arrays.copyOfRange(key, start, params.secondKeySize + start)
                    val builder = DualKeyBuilder(13.toByte())
                    builder.params = params
                    builder.firstKey = SecretBytesHolder(SecretBytes.copyFrom(firstKey))
                    builder.secondKey = SecretBytesHolder(SecretBytes.copyFrom(secondKey))
                    plaintext = DecrypterFactory.create(builder.build()).decrypt(payload, CryptoConstants.ASSOCIATED_DATA)
                } else {
                    SecurityErrors.fail("ciphertext too short")
                }
                return plaintext
            }
            else -> {
                val length = ciphertext.size
                if (length >= offset) {
                    val payload = Arrays.copyOfRange(ciphertext, offset, length)
                    val params = this.data as SivParams
                    var position = 0
                    val builder = SivKeyBuilder(13.toByte(), false)
                    builder.params = params
                    builder.keyBytes = SecretBytesHolder(SecretBytes.copyFrom(key))
                    val sivKey = builder.build()
                    val siv = AesSiv((sivKey.key.bytes as SecretBytes).toByteArray(), sivKey.outputPrefix)
                    val inputs = arrayOf(CryptoConstants.ASSOCIATED_DATA)
                    val prefix = siv.outputPrefix
                    val prefixLength = prefix.size
                    val payloadLength = payload.size
                    // The payload holds the output prefix, then a 16-byte synthetic IV that
                    // doubles as the tag, then the CTR-encrypted body. A 5-byte prefix and a
                    // 40-byte payload give headerLength 21 and bodyLength 19.
                    val headerLength = prefixLength + 16
                    if (payloadLength >= headerLength) {
                        if (PrefixMatcher.startsWith(prefix, payload)) {
                            val cipher = AesSiv.CIPHERS.get() as Cipher
                            val tag = Arrays.copyOfRange(payload, prefixLength, headerLength)
                            val iv = tag.clone()
                            // Clearing the top bit of bytes 8 and 12 turns the tag into the
                            // counter block that AES-SIV uses for CTR. The unmasked tag is kept
                            // for the comparison at the end.
                            iv[8] = (iv[8].toInt() and 0x7f).toByte()
                            iv[12] = (iv[12].toInt() and 0x7f).toByte()
                            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(siv.ctrKey, "AES"), IvParameterSpec(iv))
                            val bodyLength = payloadLength - headerLength
                            var decrypted: ByteArray? = cipher.doFinal(payload, headerLength, bodyLength)
                            // An empty body can yield null from doFinal. On runtimes whose
                            // java.vendor is the Android Project, that null becomes an empty array
                            // so the tag computation has a plaintext part.
                            if (bodyLength == 0 && decrypted == null
                                && "The Android Project" == System.getProperty("java.vendor")
                            ) {
                                decrypted = ByteArray(0)
                            }
                            // S2V over the associated data and the plaintext
                            val parts = Arrays.copyOf(inputs, 2)
                            parts[1] = decrypted
                            val partCount = parts.size
                            val mac = siv.cmac
                            val computedTag: ByteArray
                            if (partCount != 0) {
                                // S2V starts from the CMAC of AesSiv.ZERO_BLOCK. Every part but
                                // the last is then folded in as dbl(state) xor CMAC(part), with a
                                // null part read as empty.
                                var state = mac.compute(16, AesSiv.ZERO_BLOCK)
                                var i = 0
                                var last: Int
                                while (true) {
                                    last = parts.size - 1
                                    if (i >= last) {
                                        break
                                    }
                                    var part = parts[i]
                                    if (part == null) {
                                        part = ByteArray(0)
                                    }
                                    state = XorUtil.xor(CmacUtil.dbl(state), mac.compute(16, part))
                                    i++
                                }
                                val lastPart = parts[last]
                                val lastLength = lastPart.size
                                val mixed: ByteArray
                                // A last part of 16 bytes or more gets the state xored into its
                                // final bytes: a 20-byte plaintext has bytes 4-19 mixed and bytes
                                // 0-3 unchanged.
                                if (lastLength >= 16) {
                                    val stateLength = state.size
                                    if (lastLength < stateLength) {
                                        ArgumentErrors.fail("xorEnd requires a.length >= b.length")
                                        return plaintext
                                    }
                                    mixed = Arrays.copyOf(lastPart, lastLength)
                                    while (position < state.size) {
                                        val target = lastLength - stateLength + position
                                        mixed[target] = (mixed[target].toInt() xor state[position].toInt()).toByte()
                                        position++
                                    }
                                } else {
                                    // A shorter part is padded with 0x80 and then zeros to 16
                                    // bytes and xored with dbl(state). A 3-byte plaintext gets
                                    // 0x80 at byte 3 and zeros in bytes 4-15.
                                    val shortLength = lastPart.size
                                    if (shortLength >= 16) {
                                        ArgumentErrors.fail("x must be smaller than a block.")
                                        return plaintext
                                    }
                                    val padded = Arrays.copyOf(lastPart, 16)
                                    padded[shortLength] = (-128).toByte()
                                    mixed = XorUtil.xor(padded, CmacUtil.dbl(state))
                                }
                                computedTag = mac.compute(16, mixed)
                            } else {
                                computedTag = mac.compute(16, AesSiv.ONE_BLOCK)
                            }
                            // On a tag mismatch the method throws, and the decrypted bytes are not
                            // returned.
                            if (!MessageDigest.isEqual(tag, computedTag)) {
                                throw AEADBadTagException("Integrity check failed.")
                            }
                            plaintext = decrypted
                        } else {
                            SecurityErrors.fail("Decryption failed (OutputPrefix mismatch).")
                        }
                    } else {
                        SecurityErrors.fail("Ciphertext too short.")
                    }
                } else {
                    SecurityErrors.fail("ciphertext too short")
                }
                return plaintext
            }
        }
    }

    /**
     * Drops cache entries whose bitmaps have been garbage collected, then any key left with no
     * entries, and resets the put counter in index.
     */
    fun cleanUp() {
        index = 0
        @Suppress("UNCHECKED_CAST")
        val iterator = (data as LinkedHashMap<Any?, ArrayList<CacheEntry>>).values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            // A list of zero or one entry is kept only if that entry still holds its bitmap.
            if (list.size <= 1) {
                val entry = list.firstOrNull()
                if ((if (entry != null) entry.bitmap.get() else null) == null) {
                    iterator.remove()
                }
                continue
            }
            val size = list.size
            var removed = 0
            for (i in 0 until size) {
                // removed shifts the position back once for each earlier removal. With [cleared,
                // live, cleared], i 0 removes position 0, i 1 checks position 0 and keeps it, and
                // i 2 removes position 1.
                val current = i - removed
                if (list[current].bitmap.get() == null) {
                    list.removeAt(current)
                    removed++
                }
            }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }

    /**
     * Passes BoundaryRules.classify the code points on each side of offset, using -1 for a side
     * that lies outside the text; offset 0 passes -1 and the first code point.
     */
    fun boundaryAt(offset: Int): Int {
        val text = this.data as CharSequence
        return BoundaryRules.classify(
            if (offset > 0 && offset <= text.length) Character.codePointBefore(text, offset) else -1,
            if (offset < text.length) Character.codePointAt(text, offset) else -1
        )
    }

    /**
     * Grows the array to the larger of size + extra and twice size, including when size + extra
     * equals the current length. With 16 slots, size 10 and extra 8 give required 18, and the
     * array grows to 20.
     */
    fun ensureCapacity(size: Int, extra: Int) {
        val required = extra + size
        val chars = this.data as CharArray
        if (chars.size <= required) {
            val doubled = size * 2
            this.data = Arrays.copyOf(chars, if (required < doubled) doubled else required)
        }
    }

    fun sliceFrom(start: Int): String {
        return (data as String).substring(start, index)
    }

    fun currentCharIs(ch: Char): Boolean {
        return (this.data as String)[index] == ch
    }

    fun remainderStartsWith(prefix: String): Boolean {
        return remainder().startsWith(prefix)
    }

    fun hasRemaining(): Boolean {
        return index < (data as String).length
    }

    fun addRange(source: RangeSource, start: Int, end: Int) {
        (data as RangeRegistry).add(RangeAdapter(source), start, end)
    }

    fun peekCodePoint(): Int {
        return (data as String).codePointAt(index)
    }

    /**
     * Moves the cursor by the code point's char count, so a surrogate pair advances it by two.
     */
    fun nextCodePoint(): Int {
        val codePoint = (data as String).codePointAt(this.index)
        val current = this.index
        this.index = Character.charCount(codePoint) + current
        return codePoint
    }

    /**
     * Builds a tree from the next JSON value, recursing into itself for nested values, while index
     * counts the current object depth.
     */
    fun readElement(): JsonValue {
        val lexer = this.data as JsonLexer
        val token = lexer.peekNextToken()
        if (token.toInt() == 1) {
            return readPrimitive(true)
        }
        if (token.toInt() == 0) {
            return readPrimitive(false)
        }
        if (token.toInt() == 6) {
            val element: JsonValue
            // Objects that bring the depth to 1 through 199, or past 200, are read recursively;
            // the one that brings it to exactly 200 is handed to the heap-driven loop.
            if (++this.index != 200) {
                var last = lexer.consumeToken(6.toByte())
                if (lexer.peekNextToken().toInt() == 4) {
                    lexer.fail("Unexpected leading comma")
                }
                val map = LinkedHashMap<String, JsonValue>()
                while (lexer.canConsumeValue()) {
                    val key = lexer.consumeString()
                    lexer.consumeToken(5.toByte())
                    map[key] = readElement()
                    // After each value, a comma token continues the loop; the closing token 7 ends
                    // it, and any other token fails.
                    last = lexer.nextToken()
                    if (last.toInt() == 4) {
                        continue
                    }
                    if (last.toInt() != 7) {
                        lexer.fail("Expected end of the object or comma")
                    }
                    break
                }
                // If last still equals the opening token, no member was read, so the closing token
                // is consumed here. A comma left in last means the object ended after a comma.
                if (last.toInt() == 6) {
                    lexer.consumeToken(7.toByte())
                } else if (last.toInt() == 4) {
                    LexerErrors.invalidTrailingComma(lexer, "object")
                }
                element = JsonObjectValue(map)
            } else {
                // Deep nesting continues on a heap-driven loop instead of the call stack
                val function = ReadElementContinuation(this, null)
                val scope = DeepRecursionScope()
                scope.function = function
                // The scope starts as its own continuation. The loop ends only when continuation
                // becomes null, and result then holds the finished element or a failure that
                // throwOnFailure rethrows.
                scope.continuation = scope
                val undefined = RecursionMarkers.UNDEFINED_RESULT
                scope.result = undefined
                while (true) {
                    val current = scope.result
                    val continuation = scope.continuation
                    if (continuation == null) {
                        ResultUtil.throwOnFailure(current)
                        element = current as JsonValue
                        break
                    }
                    // An undefined result means the current continuation is waiting for a value. A
                    // fresh step reads one, and a value returned without suspending goes straight
                    // to that continuation.
                    if (undefined == current) {
                        val outcome: Any?
                        try {
                            val pending = scope.function
                            val step = ReadElementContinuation(pending.reader, continuation)
                            step.scope = scope
                            outcome = step.invokeSuspend(UnitValue)
                        } catch (e: Throwable) {
                            // A thrown error is passed on as a failure result, so the waiting
                            // frame rethrows it through throwOnFailure.
                            continuation.resumeWith(ResultFailure(e))
                            continue
                        }
                        if (outcome !== CoroutineState.COROUTINE_SUSPENDED) {
                            continuation.resumeWith(outcome)
                        }
                        continue
                    }
                    scope.result = undefined
                    continuation.resumeWith(current)
                }
            }
            // Restores the depth after either path, so sibling objects start from the same count.
            this.index--
            return element
        }
        if (token.toInt() != 8) {
            lexer.fail("Cannot read Json element because of unexpected " + Helpers.tokenDescription(token))
        }
        return readArray()
    }

    /**
     * Reads an array by calling readElement for each item; the first nextToken consumes the
     * opening token. For an empty array, last stays 8 and the closing token 9 is consumed after
     * the loop. An array ending in a comma leaves last at 4 and fails as a trailing comma.
     */
    fun readArray(): JsonArrayValue {
        val lexer = this.data as JsonLexer
        var last = lexer.nextToken()
        if (lexer.peekNextToken().toInt() == 4) {
            lexer.fail("Unexpected leading comma")
        }
        val list = ArrayList<JsonValue>()
        while (lexer.canConsumeValue()) {
            list.add(readElement())
            last = lexer.nextToken()
            if (last.toInt() != 4) {
                val closed = last.toInt() == 9
                val position = lexer.currentPosition
                if (!closed) {
                    lexer.fail("Expected end of the array or comma", position)
                }
            }
        }
        if (last.toInt() == 8) {
            lexer.consumeToken(9.toByte())
        } else if (last.toInt() == 4) {
            LexerErrors.invalidTrailingComma(lexer, "array")
        }
        return JsonArrayValue(list)
    }

    /**
     * Reads an object one member at a time as a resumable frame. For each key and colon, it parks
     * the frame as the scope's continuation and returns COROUTINE_SUSPENDED, so the heap loop
     * reads the value and resumes it. scope must be non-null whenever the object has a member,
     * because it is dereferenced with !!.
     */
    fun readObject(scope: DeepRecursionScope?, continuation: ContinuationBase): Any? {
        var reader = this
        val lexer = this.data as JsonLexer
        val frame: ReadObjectContinuation
        // A ReadObjectContinuation with the top bit of label set is a frame being resumed, and
        // clearing the bit reuses it. Any other continuation is wrapped in a new frame.
        if (continuation is ReadObjectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ReadObjectContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        var savedIndex = 0
        val map: LinkedHashMap<String, JsonValue>
        val token: Byte
        val activeScope: DeepRecursionScope?
        var finished = false
        // Label 1 resumes with the value for the saved key: the value is stored, then a comma
        // moves on to the next member and the closing token 7 finishes.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            savedIndex = frame.savedIndex
            val key = frame.key
            map = frame.map
            reader = frame.reader
            activeScope = frame.scope
            ResultUtil.throwOnFailure(result)
            map[key] = result as JsonValue
            token = (reader.data as JsonLexer).nextToken()
            if (token.toInt() != 4) {
                if (token.toInt() != 7) {
                    (reader.data as JsonLexer).fail("Expected end of the object or comma")
                }
                finished = true
            }
        } else {
            ResultUtil.throwOnFailure(result)
            token = lexer.consumeToken(6.toByte())
            if (lexer.peekNextToken().toInt() == 4) {
                lexer.fail("Unexpected leading comma")
            }
            map = LinkedHashMap()
            activeScope = scope
        }
        if (!finished) {
            val nextLexer = reader.data as JsonLexer
            if (nextLexer.canConsumeValue()) {
                val key = nextLexer.consumeString()
                nextLexer.consumeToken(5.toByte())
                frame.scope = activeScope
                frame.reader = reader
                frame.map = map
                frame.key = key
                frame.savedIndex = savedIndex
                frame.label = 1
                activeScope!!.continuation = frame
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        val endLexer = reader.data as JsonLexer
        if (token.toInt() == 6) {
            endLexer.consumeToken(7.toByte())
        } else if (token.toInt() == 4) {
            LexerErrors.invalidTrailingComma(endLexer, "object")
        }
        return JsonObjectValue(map)
    }

    // Variable-length integer: the first set bit of the first byte gives the number of bytes that follow.
    fun readVarint(input: ByteInput): Long {
        // The first byte's leading zero bits count the bytes that follow. 0x41 has one, so its low
        // bits give 1, and a following 0x02 gives (1 shl 8) + 2 = 258, with index advanced by 2.
        val scratch = this.data as ScratchBytes
        val bytes = scratch.data
        var i = 0
        input.readFully(bytes, 0, 1, false)
        val first = scratch.data[0].toInt() and 0xff
        // A zero first byte has no length bit, so Long.MIN_VALUE is returned and index is not
        // advanced.
        if (first == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var extraBytes = 0
        while ((first and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        var value = (first and mask.inv()).toLong()
        input.readFully(scratch.data, 1, extraBytes, false)
        // Bytes 1 through extraBytes are folded in big-endian order, because i is incremented
        // before it is used as an index.
        while (i < extraBytes) {
            val current = scratch.data
            i++
            value = (current[i].toLong() and 0xff) + (value shl 8)
        }
        index = extraBytes + 1 + index
        return value.toLong()
    }

    /**
     * An unquoted token spelled null becomes JsonNullValue, but a quoted "null" stays a string
     * literal.
     */
    fun readPrimitive(isString: Boolean): JsonPrimitiveValue {
        val lexer = this.data as JsonLexer
        val content: String = if (!isString) {
            lexer.consumeStringLenient()
        } else {
            lexer.consumeString()
        }
        if (!isString && content == "null") {
            return JsonNullValue
        }
        return JsonLiteralValue(content, isString)
    }

    /**
     * Offers the char array back to the shared CharBufferPool under its lock. Arrays that would
     * bring the pool total to MAX_CHARS or more are not kept.
     */
    fun release() {
        val pool = CharBufferPool
        val chars = this.data as CharArray
        synchronized(pool) {
            val total = pool.charsTotal
            if (chars.size + total < BufferPoolLimits.MAX_CHARS) {
                pool.charsTotal = total + chars.size
                pool.arrays.addLast(chars)
            }
        }
    }

    fun remainder(): String {
        return (data as String).substring(index)
    }

    /**
     * Stores a weakly held bitmap under key in a list kept in descending size order: sizes [300,
     * 100] plus a 200 entry give [300, 200, 100], and an equal size goes before the existing
     * entry.
     */
    @Synchronized
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        @Suppress("UNCHECKED_CAST")
        val cache = this.data as LinkedHashMap<Any?, Any?>
        var existing = cache[key]
        if (existing == null) {
            existing = ArrayList<CacheEntry>()
            cache[key] = existing
        }
        @Suppress("UNCHECKED_CAST")
        val list = existing as ArrayList<CacheEntry>
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = CacheEntry(identityHashCode, WeakReference(bitmap), extras, size)
        val count = list.size
        var i = 0
        while (true) {
            if (i >= count) {
                list.add(entry)
                break
            }
            val current = list[i]
            if (size < current.size) {
                i++
                continue
            }
            // At the insertion point, an entry holding the same bitmap, matched by identity hash
            // and by reference, is replaced rather than duplicated.
            if (current.identityHashCode == identityHashCode && current.bitmap.get() === bitmap) {
                list[i] = entry
            } else {
                list.add(i, entry)
            }
            break
        }
        // The check runs before the increment, so cleanUp runs on the eleventh put after a reset
        // and sets the count back to 0.
        if (index++ >= 10) {
            cleanUp()
        }
    }

    override fun toString(): String {
        val kind = this.kind
        var i = 0
        when (kind.toInt()) {
            // Kind 3 shows the first index chars of the buffer, and kind 9 shows the unread rest
            // of the text.
            3 -> return String(this.data as CharArray, 0, this.index)
            9 -> return remainder()
            13 -> {
                val brands = this.data as IntArrayView
                val count = brands.size
                val list = ArrayList<String>(count)
                while (i < count) {
                    list.add(FourCcUtil.toText(brands.get(i)))
                    i++
                }
                return "UnsupportedBrands{major=" + FourCcUtil.toText(this.index) + ", compatible=" + list + "}"
            }
            else -> return super.toString()
        }
    }

    fun advance(count: Int) {
        index += count
    }

    // Packs the char count into the low three bits and the code point above them.
    fun codePointInfo(offset: Int): Int {
        if (offset < index) {
            val codePoint = Character.codePointAt(data as CharSequence, offset)
            return Character.charCount(codePoint) or (codePoint shl 3)
        }
        // -8 decodes as char count 0 and code point -1, marking an offset at or past index.
        return -8
    }

    /**
     * Appends at the cursor, growing the buffer first through ensureCapacity so the copy fits; an
     * empty string returns before any growth.
     */
    fun append(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(this.index, length)
        val chars = this.data as CharArray
        val start = this.index
        text.toCharArray(chars, start, 0, text.length)
        this.index += length
    }

    /**
     * Returns index: the sum of both key sizes for kind 14 and the SIV key size for kind 15.
     */
    override fun keySize(): Int {
        return when (kind.toInt()) {
            14 -> index
            else -> index
        }
    }

    companion object {

        /**
         * Deletes a database file through SQLiteDatabase.deleteDatabase, skipping ':memory:' in
         * any letter case and blank paths. A failed delete is logged, not thrown.
         */
        @JvmStatic
        fun deleteDatabaseFile(path: String) {
            if (!path.equals(":memory:", ignoreCase = true)) {
                if (path.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                Log.w("SupportSQLite", "deleting the database file: $path")
                try {
                    SQLiteDatabase.deleteDatabase(File(path))
                } catch (e: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", e)
                }
            }
        }
    }
}
