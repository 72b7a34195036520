/*
 * Cancels a pending FIDO login request as a suspend block run in a coroutine scope. It derives a
 * device id, signs the user id with it, and sends the signed id with the request id to the cancel
 * API.
 */
package unnamed

import android.provider.Settings
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.network.auth.api.FidoAuthApiClient
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * FidoAuthRepository.cancelRequestFidoLogin 에서 FIDO 로그인 요청 취소 API 를 호출하는 코루틴 블록
 */
class CancelFidoLoginCoroutine(
    private val repository: FidoAuthRepository,
    private val userId: String,
    private val configuration: Configuration,
    private val requestId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null ANDROID_ID becomes an empty string, so the blank check below also covers null.
        val tempDeviceId: String = Settings.Secure.getString(repository.context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
        // 유효한 ANDROID_ID 가 없으면 임의의 UUID 를 사용한다.
        val deviceId: String = tempDeviceId
            .takeIf { it.isNotBlank() && it != "000000000000000" }
            ?: UUID.randomUUID().toString()

        // When the fallback UUID is used, it is new on every call, so the signed id also differs
        // between calls.
        val sUserId: String = HmacBase64Signer.hmacBase64(userId, deviceId)

        // Only the signed id is sent here, never the raw userId.
        FidoAuthApiClient.cancelRequestFidoLogin(configuration, sUserId, requestId)
    }
}
