/*
 * All fields are mutable and default to null, allowing empty construction.
 */
package com.naver.whaleclass.data

data class WhaleOnInfo(
    var status: String? = null,
    var code: String? = null,
    var message: String? = null,
    var data: InnerData? = null
)
