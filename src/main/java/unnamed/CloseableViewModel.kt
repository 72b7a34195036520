package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

/**
 * # CloseableViewModel
 *
 * [AutoCloseable] 객체를 등록해 두고, [clear]가 호출되면 등록된 객체를 모두 닫은 뒤 [onCleared]를 호출하는 기반 클래스입니다.
 */
abstract class CloseableViewModel {
	private val impl: CloseableRegistry?

	/**
	 * @param viewModelScope 이 `ViewModel`에 연결할 코루틴 스코프
	 * @param closeables 등록할 [AutoCloseable] 객체 배열
	 */
	public constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable?) {
		impl = CloseableRegistry(viewModelScope, *closeables)
	}

	public constructor(viewModelScope: CoroutineScope) {
		impl = CloseableRegistry(viewModelScope)
	}

	/**
	 * @param closeables 등록할 [AutoCloseable] 객체 배열
	 */
	public constructor(vararg closeables: AutoCloseable?) {
		impl = CloseableRegistry(*closeables)
	}

	public constructor() {
		impl = CloseableRegistry()
	}

	/**
	 * @param closeables 등록할 [Closeable] 객체 배열
	 */
	@Deprecated("[AutoCloseable]을 받는 생성자를 사용하십시오.")
	public constructor(vararg closeables: Closeable?) {
		impl = CloseableRegistry(*closeables)
	}

	/**
	 * `key`로 [AutoCloseable] 객체를 등록합니다.
	 *
	 * @param key 등록에 사용할 키
	 * @param closeable 등록할 [AutoCloseable] 객체
	 */
	public fun addCloseable(key: String, closeable: AutoCloseable) {
		if (impl != null) {
			impl.put(key, closeable)
		}
	}

	/**
	 * 키 없이 [AutoCloseable] 객체를 등록합니다.
	 *
	 * @param closeable 등록할 [AutoCloseable] 객체
	 */
	public open fun addCloseable(closeable: AutoCloseable) {
		if (impl != null) {
			impl.add(closeable)
		}
	}

	/**
	 * 키 없이 [Closeable] 객체를 등록합니다.
	 *
	 * @param closeable 등록할 [Closeable] 객체
	 */
	@Deprecated("[AutoCloseable]을 받는 addCloseable을 사용하십시오.")
	public open fun addCloseable(closeable: Closeable) {
		if (impl != null) {
			impl.add(closeable)
		}
	}

	/**
	 * `key`로 등록된 [AutoCloseable] 객체를 반환합니다.
	 *
	 * @param key 등록에 사용한 키
	 * @return [AutoCloseable] 또는 `null` (해당 key로 [AutoCloseable]를 찾을 수 없는 경우)
	 */
	public fun <T : AutoCloseable> getCloseable(key: String): T? {
		if (impl != null) {
			// Keyed entries are read under the same lock that clear holds while closing.
			val closeables = synchronized(impl.lock) {
				impl.keyToCloseables[key]
			}

			// Unchecked cast. A wrong T fails where the caller uses the result, not here.
			return closeables as T?
		} else {
			return null
		}
	}

	internal fun clear() {
		// isClosed is set first, so a repeated clear skips the closing but still calls onCleared.
		if (impl != null && !impl.isClosed) {
			impl.isClosed = true

			synchronized(impl.lock) {
				// Keyed entries are closed but stay in the map, so getCloseable still returns them
				// after clear.
				for (closeable in impl.keyToCloseables.values) {
					CloseableRegistry.closeQuietly(closeable)
				}

				for (closeable in impl.closeables) {
					CloseableRegistry.closeQuietly(closeable)
				}

				impl.closeables.clear()
			}
		}

		// Runs on every clear call, including repeated ones.
		onCleared()
	}

	open fun onCleared() {
	}
}
