/*
 * Pairs a status string with its description, both empty by default.
 */
package com.quaravel.juba.entity

class JStatusInfo {
    var status: String = ""
    var desc: String = ""
}
