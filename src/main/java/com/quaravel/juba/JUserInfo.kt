package com.quaravel.juba

class JUserInfo {
    var id: String = ""
    var user_name: String = ""
    var avatar: String = ""
    var sign: String = ""
    var token: String? = ""
    var sys_id: Int = 0
    var coins: String = "0"
    var isLogin: Boolean = false
    var isVip: Boolean = false
    var isSVip: Boolean = false
    var isFirstRecharge: Boolean = false
    var vip_expires_time: Long = 0
    var svip_expires_time: Long = 0
    var vipTime: String = ""
    var sVipTime: String = ""
}
