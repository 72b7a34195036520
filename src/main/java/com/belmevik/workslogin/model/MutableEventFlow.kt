package com.belmevik.workslogin.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * [EventFlow]를 구현하는 이벤트가 반영된 Flow
 * 쓰기 모드까지 구현한 인터페이스입니다.
 */
interface MutableEventFlow<T>: EventFlow<T>, FlowCollector<T>
