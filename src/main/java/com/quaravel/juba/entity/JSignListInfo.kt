/*
 * Pairs a day count with a coin amount held as text, which defaults to "0".
 */
package com.quaravel.juba.entity

class JSignListInfo {
    var days: Int = 0
    var coins: String = "0"
}
