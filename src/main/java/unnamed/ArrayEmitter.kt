/*
 * Yields each item of a linked list whose links are packed into a LongArray. The walk starts at
 * the head, and each node id is written to the cursor before its item is yielded. Int.MAX_VALUE
 * ends the list.
 */
package unnamed

internal suspend fun SequenceScope<Any?>.emitLinked(owner: LinkedCollection, cursor: LinkedSource) {
        val entries: LinkedHolder = owner.entries
        val links: LongArray = entries.links
        var nodeId = entries.head

        while (nodeId != Int.MAX_VALUE) {
            val packed: Long = links.get(nodeId)
            // The next node id sits in bits 31 to 61 of the packed long.
            val nextNodeId: Int = (packed shr 31 and 0x7fffffffL).toInt()

            cursor.value = nodeId

            val x: Any? = owner.entries.items.get(nodeId)

            yield(x)

            nodeId = nextNodeId
        }
    }
