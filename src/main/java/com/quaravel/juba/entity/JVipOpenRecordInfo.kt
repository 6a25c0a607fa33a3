package com.quaravel.juba.entity

/** One VIP purchase record; times in seconds. */
data class JVipOpenRecordInfo(
    var vip_title: String = "",
    var created: Long = 0,
    var expires_time: Long = 0
)
