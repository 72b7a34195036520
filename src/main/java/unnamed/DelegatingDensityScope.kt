package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * [DensityScope] forwarding to [delegate] that lets a caller wait until it is paused or cancelled.
 */
public class DelegatingDensityScope(public val delegate: DensityScope) : AwaitableScope, DensityScope by delegate {
    private val idleLatch = Mutex(locked = false)
    private var isStopped = false
    private var isPaused = false

    /**
     * Waits for the latch unless already paused or cancelled, then reports whether it was cancelled.
     */
    override suspend fun awaitInternal(): Boolean {
        // Locking and at once unlocking suspends until the awaitIdle caller's lock is released by
        // pause or cancel.
        if (!isStopped && !isPaused) {
            idleLatch.lock()
            idleLatch.unlock()
        }
        return isStopped
    }

    /**
     * Marks the scope as paused and releases a waiting caller.
     */
    fun pause() {
        isPaused = true
        // Unlocking only when locked, since Mutex.unlock on an unlocked mutex throws
        // IllegalStateException.
        if (idleLatch.isLocked) {
            idleLatch.unlock()
        }
    }

    /**
     * Marks the scope as cancelled and releases a waiting caller.
     */
    fun cancel() {
        isStopped = true
        if (idleLatch.isLocked) {
            idleLatch.unlock()
        }
    }

    /**
     * Acquires the latch and clears both flags.
     */
    public suspend fun awaitIdle() {
        // Suspends while the latch is held; it then stays held until pause or cancel releases it.
        idleLatch.lock()
        isStopped = false
        isPaused = false
    }
}
