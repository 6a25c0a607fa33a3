package com.quaravel.juba.entity

class JRechargeRecordInfo {
    var title: String = ""
    var coins: String = ""
    var time: String = ""
}
