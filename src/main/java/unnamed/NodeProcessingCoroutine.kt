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

        // Nodes are imported one at a time, and each node finishes before the next starts.
        for (index in 0..<nodeCount) {
            val node = nodes.item(index)

            // The prefix is checked for every node, but options.prefix is the same object on each
            // pass.
            if (SharedUtils.isSyncOrSelfPrefix(options.prefix)) {
                withContext(Dispatchers.IO) {
                    options.importEvernoteNode(builder, node)
                }
            } else {
                withContext(Dispatchers.IO) {
                    options.importNode(builder, node)
                }
            }
        }

        return true
    }
}
