package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.FlowCollector;


/**
 * Flow의 first() suspend 함수 상태를 담는 Continuation
 *
 * @param <T> Flow의 요소 타입
 */
@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = {179}, m = "first")
public final class FirstContinuation<T> extends ResumableContinuation {
    /** 재개 시 전달된 결과 */
    public Object result;

    /** Coroutine 상태 (0x80000000 플래그로 재개 표시) */
    public int label;

    public FlowCollector upstream;

    public ObjectRef collector;

    public FirstContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // 결과를 저장하고 0x80000000 플래그로 재개 상태를 표시
        this.result = result;
        // Setting the sign bit tells first() this is a resume, so it continues from the saved
        // state instead of starting over.
        this.label |= 0x80000000;
        // The receiver is null because the saved state lives in this continuation.
        return ReduceKt.first(null, this);
    }
}
