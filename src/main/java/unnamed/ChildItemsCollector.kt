/*
 * Hands each direct entry of a starting directory to collectRecursively to yield paths into a
 * sequence, passing a stack seeded with that directory and the recursive flag.
 */
package unnamed

class ChildItemsCollector(
    private val currentFile: FsPath,
    private val fileSystem: FileSystemAccess,
    private val recursive: Boolean
) {
    suspend fun SequenceScope<FsPath>.collect() {
        // Directory stack, seeded with the starting directory.
        val directoryStack = ArrayDeque<FsPath>()
        directoryStack.addLast(currentFile)

        for (f in fileSystem.list(currentFile)) {
            collectRecursively(fileSystem, directoryStack, f, recursive, false)
        }
    }
}
