package com.belmevik.workslogin.model

/**
 * [EventFlow]를 구현하는 이벤트가 반영된 Flow
 * 읽기 모드로만 구현한 클래스입니다.
 */
internal class ReadOnlyEventFlow<T>(flow: EventFlow<T>): EventFlow<T> by flow
