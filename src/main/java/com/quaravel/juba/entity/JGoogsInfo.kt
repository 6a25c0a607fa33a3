/*
 * One goods entry with its prices as text; isFirst is true only when is_first equals 1, so 0 or 2
 * read false.
 */
package com.quaravel.juba.entity

class JGoogsInfo {
    var id: Int = 0
    var title: String = ""
    var price: String = ""
    var is_first: Int = 0
    var vip_activity_tag: String = ""
    var vip_activity_desc: String = ""
    var vip_ori_price: String = ""

    val isFirst: Boolean
        get() = is_first == 1
}
