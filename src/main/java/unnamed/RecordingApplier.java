/*
 * Records tree-editing calls as a compact opcode log instead of running them, then replays the log
 * onto a real applier. Each call appends its opcode and int arguments to opcodes, and any object
 * arguments to operands, in call order. applyChanges walks both lists with separate cursors and
 * sends each opcode to the target. It then checks that every operand was used and empties both
 * logs. getCurrent always reports the root, since nothing is applied while recording.
 */
package unnamed;

public final class RecordingApplier<N> implements NodeApplier<N> {
    public final N root;
    /**
     * A flat int log in which each operation is its opcode followed by a fixed number of int
     * arguments. For example, move(2, 5, 1) appends 3, 2, 5, 1.
     */
    public final GrowableIntArray opcodes = new GrowableIntArray();
    /**
     * Object arguments in call order, read back by their own cursor. The order of pushes here must
     * match the order of reads in applyChanges.
     */
    public final GrowableObjectArray<Object> operands = new GrowableObjectArray<>(null);

    public RecordingApplier(N n) {
        this.root = n;
    }

    @Override
    public final N getCurrent() {
        return this.root;
    }

    @Override
    public final void insertTopDown(int index, N instance) {
        // Opcode 5 plus the index, while the node goes to operands; insertBottomUp below uses
        // opcode 6 the same way.
        this.opcodes.add(5);
        this.opcodes.add(index);
        this.operands.push(instance);
    }

    @Override
    public final void down(N node) {
        this.opcodes.add(1);
        this.operands.push(node);
    }

    @Override
    public final void move(int from, int to, int count) {
        this.opcodes.add(3);
        this.opcodes.add(from);
        this.opcodes.add(to);
        this.opcodes.add(count);
    }

    @Override
    public final void clear() {
        this.opcodes.add(0);
    }

    @Override
    public final void up() {
        this.opcodes.add(8);
    }

    @Override
    public final void insertBottomUp(int index, N instance) {
        this.opcodes.add(6);
        this.opcodes.add(index);
        this.operands.push(instance);
    }

    @Override
    public final void applyToCurrent(Object data, NodeUpdate block) {
        this.opcodes.add(7);
        // block is pushed before data, and replay reads them in that same order. Changing either
        // side would hand the wrong objects to the target.
        this.operands.push(block);
        this.operands.push(data);
    }

    @Override
    public final void remove(int index, int count) {
        this.opcodes.add(2);
        this.opcodes.add(index);
        this.opcodes.add(count);
    }

    // Replays the recorded operations onto the given applier
    public final void applyChanges(ComposeScope applier, ApplyContext holder) {
        GrowableIntArray opcodes = this.opcodes;
        int size = opcodes.size;
        // Gathers each node that was current just before an up, for the failure report.
        GrowableObjectArray objectList = new GrowableObjectArray<>(null);
        int position = 0;
        int operand = 0;
        GrowableObjectArray<Object> operands = this.operands;
        try {
            // Index of the last opcode word read, reported when an operation fails
            int failedAt = 0;
            try {
                while (position < size) {
                    // position moves forward by 1 plus the opcode's number of int arguments. For
                    // example, a remove at word 4 reads words 5 and 6 and continues at word 7.
                    int opcodeIndex = position;
                    failedAt = opcodeIndex;
                    position = opcodeIndex + 1;
                    switch (opcodes.get(opcodeIndex)) {
                        case 0:
                            applier.clear();
                            break;
                        case 1:
                            applier.down(operands.get(operand));
                            operand++;
                            break;
                        case 2: {
                            // failedAt follows each argument word as it is read, so a failure
                            // points at the word in use.
                            failedAt = opcodeIndex + 1;
                            int removeIndex = opcodes.get(opcodeIndex + 1);
                            failedAt = opcodeIndex + 2;
                            position = opcodeIndex + 3;
                            applier.remove(removeIndex, opcodes.get(opcodeIndex + 2));
                            break;
                        }
                        case 3: {
                            failedAt = opcodeIndex + 1;
                            int from = opcodes.get(opcodeIndex + 1);
                            failedAt = opcodeIndex + 2;
                            int to = opcodes.get(opcodeIndex + 2);
                            failedAt = opcodeIndex + 3;
                            position = opcodeIndex + 4;
                            applier.move(from, to, opcodes.get(opcodeIndex + 3));
                            break;
                        }
                        case 4:
                            // No method of this class records opcode 4, but replay still accepts
                            // it.
                            applier.noop();
                            break;
                        case 5:
                            failedAt = opcodeIndex + 1;
                            position = opcodeIndex + 2;
                            applier.insertTopDown(opcodes.get(opcodeIndex + 1), operands.get(operand));
                            operand++;
                            break;
                        case 6: {
                            failedAt = opcodeIndex + 1;
                            position = opcodeIndex + 2;
                            applier.insertBottomUp(opcodes.get(opcodeIndex + 1), operands.get(operand));
                            operand++;
                            break;
                        }
                        case 7: {
                            NodeUpdate block = (NodeUpdate) operands.get(operand);
                            Object data = operands.get(operand + 1);
                            operand += 2;
                            applier.applyToCurrent(data, block);
                            break;
                        }
                        case 8: {
                            Object current = applier.current;
                            // Before going up, a current node that is Forgettable and is in the
                            // holder's abandoned set is told it has been forgotten.
                            if (current instanceof Forgettable) {
                                Forgettable forgettable = (Forgettable) current;
                                if (holder.abandoned.contains(forgettable)) {
                                    forgettable.onForgotten();
                                }
                            }
                            objectList.push(current);
                            applier.up();
                            break;
                        }
                        // Unknown opcodes are skipped and use no arguments.
                        default:
                            break;
                    }
                }
                failedAt = position - 1;
                // Every recorded operand must have been read. A mismatch means the two logs got
                // out of step.
                if (operand != operands.size) {
                    ApplierErrors.fail("Applier operation size mismatch");
                }
                operands.clear();
                // Setting size to zero empties the opcode log so the recorder can be reused.
                opcodes.size = 0;
            } catch (Exception e) {
                throw new OpExecutionException(operands, objectList, opcodes, failedAt, e);
            }
        } finally {
            // Runs even after a failure, so the target always gets its end-of-changes call.
            applier.onEndChanges();
        }
    }
}
