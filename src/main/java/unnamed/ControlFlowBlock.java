package unnamed;

/**
 * A basic block of bytecode; jumps to it can be emitted before its position is known and are
 * patched by resolveJumps.
 */
public final class ControlFlowBlock {
    // Bit flags of this block; bit 2 marks a resolved bytecode position.
    public int accessFlags;
    public int inputStackTop;
    // The position of this block in the bytecode, once resolved.
    public int bytecodeOffset;
    // The number of elements used in jumpInfos.
    public int pairCount;
    // Pairs of (jump source, reference position) waiting for this block's position.
    public int[] jumpInfos;
    public int outputStackTop;
    public int maxStackSize;
    public BlockFrame parentBlock;
    public ControlFlowBlock nextBasicBlock;
    // The outgoing edges of this block.
    public EdgeNode successors;
    // The next block in the work list used by markSuccessors.
    public ControlFlowBlock nextWorklistBlock;

    /**
     * Returns the block that owns the frame of this block, or this block if it has no frame.
     */
    public final ControlFlowBlock resolveRoot() {
        return (parentBlock == null) ? this : parentBlock.owner;
    }

    /**
     * Records a jump to this block whose offset must be written once the position is known.
     *
     * @param jumpInstructionOffset the position of the jump instruction, or -1 minus it for a
     *     4 byte offset.
     * @param indexToWrite the position where the offset must be written.
     */
    public final void addJumpEntry(int jumpInstructionOffset, int indexToWrite) {
        if (jumpInfos == null) {
            // Six ints hold three pending jumps; the array grows by three pairs at a time.
            jumpInfos = new int[6];
        }
        // Each call stores two ints, so growth is checked before both writes.
        if (pairCount >= jumpInfos.length) {
            int[] newJumpInfos = new int[jumpInfos.length + 6];
            System.arraycopy(jumpInfos, 0, newJumpInfos, 0, jumpInfos.length);
            jumpInfos = newJumpInfos;
        }
        jumpInfos[pairCount++] = jumpInstructionOffset;
        jumpInfos[pairCount++] = indexToWrite;
    }

    /**
     * Writes the offset from the jump at insnPos to this block, in 4 bytes if wideOffset is set
     * and in 2 bytes otherwise. If the position of this block is not resolved yet, a placeholder
     * is written and the jump is recorded for resolveJumps.
     */
    public final void writeJump(ByteOutput jumpOutputStream, int insnPos, boolean wideOffset) {
        if ((accessFlags & 2) == 0) {
            // The offset field starts at the current end of the output, which resolveJumps must
            // overwrite.
            int referencePos = jumpOutputStream.length;
            if (wideOffset) {
                // Storing -1 minus insnPos keeps wide entries negative, so resolveJumps can tell
                // them apart; position 0 becomes -1.
                addJumpEntry(-1 - insnPos, referencePos);
                jumpOutputStream.putInt(-1);
            } else {
                addJumpEntry(insnPos, referencePos);
                jumpOutputStream.putShort(-1);
            }
        } else {
            // Offsets are relative to the jump instruction, so a block at 100 jumped to from 40
            // gives 60.
            int offset = bytecodeOffset - insnPos;
            if (wideOffset) {
                jumpOutputStream.putInt(offset);
            } else {
                jumpOutputStream.putShort(offset);
            }
        }
    }

    /**
     * Sets the position of this block and writes the recorded jump offsets into the code.
     *
     * @param labelOffset the position of this block, relative to the start of the method.
     * @param code the bytecode of the method.
     * @return true if at least one 2 byte offset did not fit; the opcode of such a jump is
     *     shifted to mark it.
     */
    public final boolean resolveJumps(final int labelOffset, final byte[] code) {
        boolean wideJumpOpcode = false;
        // The flag is set first so later writeJump calls emit the offset directly instead of
        // recording it.
        accessFlags |= 2;
        bytecodeOffset = labelOffset;
        for (int i = 0; i < pairCount; ) {
            int offsetPos = jumpInfos[i];
            int offset;
            if (offsetPos >= 0) {
                offset = labelOffset - offsetPos;
                int baseOffset = jumpInfos[i + 1];
                // A 2 byte offset outside -32768..32767 cannot be stored; the opcode is shifted so
                // a later pass can rewrite the jump, and the truncated offset is still written.
                if (offset < Short.MIN_VALUE || offset > Short.MAX_VALUE) {
                    int opcode = code[baseOffset - 1] & 0xFF;
                    // Opcodes up to 168 move up by 49 and higher ones by 20, keeping the two
                    // groups in separate shifted ranges.
                    if (opcode <= 168) {
                        code[baseOffset - 1] = (byte) (opcode + 49);
                    } else {
                        code[baseOffset - 1] = (byte) (opcode + 20);
                    }
                    wideJumpOpcode = true;
                }
                code[baseOffset++] = (byte) (offset >>> 8);
                code[baseOffset] = (byte) offset;
            } else {
                // Undoes -1 - insnPos: with labelOffset 100 and stored -41, the jump was at 40 and
                // the offset is 60.
                offset = labelOffset + offsetPos + 1;
                int bytecodeOffset = jumpInfos[i + 1];
                code[bytecodeOffset++] = (byte) (offset >>> 24);
                code[bytecodeOffset++] = (byte) (offset >>> 16);
                code[bytecodeOffset++] = (byte) (offset >>> 8);
                code[bytecodeOffset] = (byte) (offset);
            }
            i += 2;
        }
        return wideJumpOpcode;
    }

    /**
     * Walks the blocks reachable from this block. Without a caller block, each block gets the id
     * bit of forwardSeekMap (high word: array index, low word: mask) in its jumpInfos. With a
     * caller block, each block flagged with 0x100 that shares no id bit with the caller gets an
     * edge to the first successor of the caller.
     */
    public final void markSuccessors(final ControlFlowBlock blocks, final long forwardSeekMap, final int blockCount) {
        // The work list is chained through nextWorklistBlock; a null link means the block is not
        // queued, so the last block in the chain can be queued again.
        for (ControlFlowBlock block = this; block != null; ) {
            ControlFlowBlock nextBlock = block.nextWorklistBlock;
            // Cleared before successors are pushed so the block can be queued again by a later
            // walk.
            block.nextWorklistBlock = null;
            int accessFlags = block.accessFlags;

            if (blocks != null) {
                if ((accessFlags & 0x800) != 0) {
                    // Already visited.
                    block = nextBlock;
                    continue;
                }
                accessFlags |= 0x800; // Mark block as visited.
                block.accessFlags = accessFlags;
                if ((accessFlags & 0x100) != 0) {
                    boolean subroutineShared = false;
                    // Both blocks carry id bit sets only when flag 0x400 is set; the arrays are
                    // compared word by word, so they must have the same length.
                    if ((accessFlags & 0x400) != 0 && (blocks.accessFlags & 0x400) != 0) {
                        for (int i = 0; i < block.jumpInfos.length; i++) {
                            int returnFlags = block.jumpInfos[i];
                            if ((returnFlags & blocks.jumpInfos[i]) != 0) {
                                subroutineShared = true;
                                break;
                            }
                        }
                    }
                    if (!subroutineShared) {
                        EdgeNode edge = new EdgeNode((byte) 6, false);
                        edge.info = block.outputStackTop;
                        // Assumes the caller block has at least one successor.
                        edge.target = (ControlFlowBlock) blocks.successors.target;
                        edge.next = block.successors;
                        block.successors = edge;
                    }
                }
            } else {
                if ((accessFlags & 0x400) != 0) {
                    // The high 32 bits give the word index and the low 32 bits the mask; a set bit
                    // means this walk already reached the block.
                    if ((block.jumpInfos[(int) (forwardSeekMap >>> 32)] & (int) forwardSeekMap) != 0) {
                        // Already marked with this id.
                        block = nextBlock;
                        continue;
                    }
                } else {
                    block.accessFlags = accessFlags | 0x400;
                    // One bit per block id, so 64 blocks need 3 words.
                    block.jumpInfos = new int[blockCount / 32 + 1];
                }
                block.jumpInfos[(int) (forwardSeekMap >>> 32)] |= (int) forwardSeekMap;
            }

            for (EdgeNode successor = block.successors; successor != null; successor = (EdgeNode) successor.next) {
                // For blocks flagged 0x80 the second edge is not followed.
                boolean visitSuccessor = (block.accessFlags & 0x80) == 0 || successor != (EdgeNode) block.successors.next;
                if (visitSuccessor) {
                    ControlFlowBlock target = (ControlFlowBlock) successor.target;
                    if (target.nextWorklistBlock == null) {
                        // Add the successor to the worklist if it is not already in.
                        target.nextWorklistBlock = nextBlock;
                        nextBlock = target;
                    }
                }
            }
            block = nextBlock;
        }
    }

    /**
     * Returns a string representation of this label.
     *
     * @return a string representation of this label.
     */
    @Override
    public final String toString() {
        return "L" + System.identityHashCode(this);
    }
}
