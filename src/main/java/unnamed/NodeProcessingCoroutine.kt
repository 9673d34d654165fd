/*
 * Imports each node of the list in order, picking EvernoteImporter or EvernoteLegacyImporter by
 * the options' user id, and returns true once all have run.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.w3c.dom.NodeList
import javax.xml.parsers.DocumentBuilder

class NodeProcessingCoroutine(
    private val nodes: NodeList,
    private val options: EnexImporter,
    private val builder: DocumentBuilder,
) {
    suspend operator fun invoke(): Boolean {
        val nodeCount = nodes.length

        for (index in 0..<nodeCount) {
            val node = nodes.item(index)

            // The user id is checked for every node, but it is the same on each pass.
            if (options.userId.isSyncOrSelfPrefix()) {
                // Each import runs on the IO dispatcher and finishes before the next node starts,
                // so nodes never run concurrently.
                withContext(Dispatchers.IO) {
                    EvernoteImporter(options, builder, node).invokeSuspend()
                }
            } else {
                withContext(Dispatchers.IO) {
                    EvernoteLegacyImporter(options, builder, node).invokeSuspend()
                }
            }
        }

        return true
    }
}
