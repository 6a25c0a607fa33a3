/*
 * Holds a single integer count, num, which starts at zero.
 */
package com.quaravel.juba.entity

class JMsgInfo {
    var num: Int = 0
}
