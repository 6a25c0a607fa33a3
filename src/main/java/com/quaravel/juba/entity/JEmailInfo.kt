/*
 * Carries a single email value, empty until it is assigned.
 */
package com.quaravel.juba.entity

class JEmailInfo {
    var email: String = ""
}
