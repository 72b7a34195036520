package unnamed;

/**
 * What a node visit tells the traversal (Compose's TraversableNode.TraverseDescendantsAction),
 * with the values FidoStateHandler's drop visit answers.
 */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
