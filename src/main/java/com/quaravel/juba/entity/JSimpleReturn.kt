/*
 * Holds a status string and a coin amount held as text, which defaults to "0".
 */
package com.quaravel.juba.entity

class JSimpleReturn {
    var status: String = ""
    var coins: String = "0"
}
