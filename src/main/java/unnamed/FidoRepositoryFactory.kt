package unnamed

import android.app.Application

/** Makes the FIDO repository of a view model on first use (kind 0 is the only kind). */
class FidoRepositoryFactory(private val kind: Int, private val application: Application) : () -> FidoAuthRepository {
    override fun invoke(): FidoAuthRepository = FidoAuthRepository(application)
}
