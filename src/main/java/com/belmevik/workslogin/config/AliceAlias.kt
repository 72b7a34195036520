/*
 * Enumerates aliases, each carrying its lowercase path string; for example, PHOTO holds "photo".
 */
package com.belmevik.workslogin.config

enum class AliceAlias(val path: String) {
    AUTHAPI("authapi"),
    JOIN("join"),
    ADMIN("admin"),
    PHOTO("photo"),
}
