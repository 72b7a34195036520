package unnamed

import com.belmevik.workslogin.model.LogoutResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

/** The one result of a web-view logout: its flow ends once [finish] has given it. */
internal class LogoutEventChannel {
    private val channel = Channel<LogoutResult>(1)

    val flow: Flow<LogoutResult> = channel.consumeAsFlow()

    fun finish(result: LogoutResult) {
        if (channel.trySend(result).isSuccess) channel.close()
    }
}
