/*
 * Holds an order number and a pay url, both empty strings at first.
 */
package com.quaravel.juba.entity

class JOrderInfo {
    var order_no: String = ""
    var pay_url: String = ""
}
