package com.belmevik.worksshareaccount.utils

import kotlinx.serialization.json.Json

/** The JSON the share-account list travels in between the login module and its screen. */
object JsonUtils {
    val json: Json = Json { ignoreUnknownKeys = true }
}
