/*
 * Backs the share-account screen by holding the account list as Compose state and turning user
 * actions into one-shot events on shared flows. Removal goes through the callback held by
 * ShareAccountUiSupporter while a loading LiveData is raised. On success, refreshList either drops
 * the account from the list or signals the screen to close.
 */
package com.belmevik.worksshareaccount.ui

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import unnamed.ShareAccountDto
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.MainThreadLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ShareAccountViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val TAG = "ShareAccount"
        val log = Logger3(TAG)
    }

    private val shareAccountUiSupporter
        get() = ShareAccountUiSupporter.getInstance()

    private val _accounts: MutableState<List<ShareAccountDto>> = mutableStateOf(listOf())
    /**
     * These flows have no replay, so an event emitted while nothing collects is dropped.
     */
    private val _closeEvent = MutableSharedFlow<Unit>()
    private val _addOtherAccountEvent = MutableSharedFlow<Unit>()
    private val _loginShareAccountEvent = MutableSharedFlow<Pair<String, String>>()
    private val _removeShareAccountEvent = MutableSharedFlow<Pair<String, String>>()
    private val _isLoading = MainThreadLiveData<Boolean>()

    val closeEvent: SharedFlow<Unit> get() = _closeEvent
    val addOtherAccountEvent: SharedFlow<Unit> get() = _addOtherAccountEvent
    val loginShareAccountEvent: SharedFlow<Pair<String, String>> get() = _loginShareAccountEvent
    val removeShareAccountEvent: SharedFlow<Pair<String, String>> get() = _removeShareAccountEvent
    val accounts: State<List<ShareAccountDto>>
        get() {
            return _accounts
        }

    fun init(accounts: List<ShareAccountDto>) {
        this._accounts.value = accounts
    }

    fun addOtherAccount() = viewModelScope.launch {
        _addOtherAccountEvent.emit(Unit)
    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    /**
     * Runs as its own coroutine because the removal callback that calls it cannot suspend.
     * Example: with A active plus B and C, deleting B leaves A and C shown, while deleting A or
     * the last remaining account emits close instead.
     */
    fun refreshList(deletedId: String) = viewModelScope.launch {
        val updatedAccounts = _accounts.value.toMutableList()
        // Captured before removal so it can be compared with deletedId; null when no account is
        // active.
        val currentSelectedId = _accounts.value.firstOrNull { it.isActive }?.id

        updatedAccounts.removeAll { it.id == deletedId }
        // Close when nothing is left or the active account itself was removed
        if (updatedAccounts.isEmpty() || currentSelectedId == deletedId) {
            _closeEvent.emit(Unit)
        } else {
            _accounts.value = (updatedAccounts).toList()
        }
    }

    fun close() = viewModelScope.launch {
        _closeEvent.emit(Unit)
    }

    fun removeShareAccount(id: String) = viewModelScope.launch {
        _isLoading.postValueOnMain(true)
        val callback = shareAccountUiSupporter.shareAccountUiCallback
        // With no host callback registered, clear the loading flag and do nothing else.
        if (callback == null) {
            _isLoading.postValueOnMain(false)
            return@launch
        }
        // Loading stays raised until onResult is called, and then it is cleared on both outcomes.
        callback.removeAccount(id) { isSuccess: Boolean ->
            if (isSuccess) {
                refreshList(id)
            } else {
                val logger = log
                val level = LogLevel.WARN
                val tag = logger.tag
                try {
                    if (Logger3.isLoggable(level)) {
                        Logger3.log(level, tag, null, "[WorksShareAccount] failed remove share account")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            _isLoading.postValueOnMain(false)
        }
    }

    fun loginShareAccount(account: ShareAccountDto) = viewModelScope.launch {
        // Picking the already active account just closes the screen; otherwise its id and name go
        // to the host.
        if (account.isActive) {
            _closeEvent.emit(Unit)
        } else {
            _loginShareAccountEvent.emit(Pair(account.id, account.name))
        }
    }

    /**
     * Unlike the id overload, this never calls the removal callback; it only emits the account's
     * id and name.
     */
    fun removeShareAccount(account: ShareAccountDto) = viewModelScope.launch {
        _removeShareAccountEvent.emit(Pair(account.id, account.name))
    }
}
