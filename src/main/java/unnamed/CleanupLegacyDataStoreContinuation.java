/*
 * Holds the resume state for CleanupLegacyDataStoreUseCase.invoke. On resume it stores the result
 * and calls invoke again, passing itself.
 */
package unnamed;

public final class CleanupLegacyDataStoreContinuation extends ResumableContinuation {
    public Object result;
    public int label;
    public final CleanupLegacyDataStoreUseCase owner;

    public CleanupLegacyDataStoreContinuation(CleanupLegacyDataStoreUseCase useCase, ResumableContinuation completion) {
        super(completion);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of label before re-entering invoke and leaves the lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
