/*
 * Returns a final state as it is; otherwise reads the data, turns any thrown error into
 * ReadErrorState, and returns the internal read state.
 */
package unnamed

private suspend fun readState(dataStore: DataStoreImpl<Any>): StoreState<*> {
        val currentState = dataStore.state
        if (currentState.currentState() is FinalState) {
            return currentState.currentState()
        }
        try {
            dataStore.readData()
        } catch (e: Throwable) {
            return ReadErrorState(e, -1)
        }

        return dataStore.readStateInternal(waitFirstData = false)
    }
