/*
 * One task record held as text: title, coins and time, all empty by default.
 */
package com.quaravel.juba.entity

class JTaskRecordInfo {
    var title: String = ""
    var coins: String = ""
    var time: String = ""
}
