package unnamed

import java.util.UUID

/** Makes the unique keys of the assistant's chat messages. */
object KeyGenerators {
    val primary = KeyGenerator()

    class KeyGenerator {
        fun nextKey(): String = UUID.randomUUID().toString()
    }
}
