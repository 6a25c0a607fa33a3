/*
 * One recharge row held as text: title, price and time, all empty by default.
 */
package com.quaravel.juba.entity

class JRechargeRecordInfo {
    var title: String = ""
    var price: String = ""
    var time: String = ""
}
