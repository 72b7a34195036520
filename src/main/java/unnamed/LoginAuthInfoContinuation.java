/*
 * Keeps the suspended state of a login auth info fetch. On resumption it stores the result, flags
 * the resume index and calls fetchLoginAuthInfo again with itself, so the fetcher continues from
 * where it paused.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.belmevik.workslogin.repository.LoginAuthInfoRepository", f = "LoginAuthInfoRepository.kt", l = 16, m = "getLoginAuthInfo", v = 1)
public final class LoginAuthInfoContinuation extends ResumableContinuation {
    public Object result;
    public int resumeIndex;
    public final LoginAuthInfoFetcher fetcher;

    public LoginAuthInfoContinuation(LoginAuthInfoFetcher loginAuthInfoFetcher, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.fetcher = loginAuthInfoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.fetcher.fetchLoginAuthInfo(this);
    }
}
