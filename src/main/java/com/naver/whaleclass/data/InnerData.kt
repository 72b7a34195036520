/*
 * Groups optional identifiers, a title, a launch URL and four boolean flags into one mutable
 * holder.
 */
package com.naver.whaleclass.data

/**
 * Every property is var and defaults to null, so it can be built empty and filled later.
 */
data class InnerData(
    var contentId: String? = null,
    var meetingId: String? = null,
    var courseId: Int? = null,
    var launchUrl: String? = null,
    var hostId: String? = null,
    var title: String? = null,
    var pwd: String? = null,
    var enableJoinAnytime: Boolean? = null,
    var enableWaitingRoom: Boolean? = null,
    var enableAccessGrant: Boolean? = null,
    var enableEventCallback: Boolean? = null,
)
