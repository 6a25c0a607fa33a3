/*
 * Holds a list of channel numbers and one default value, empty and 0 at first.
 */
package com.quaravel.juba.entity

class JPaymentInfo {
    var channel: List<Int> = emptyList()
    var default: Int = 0
}
