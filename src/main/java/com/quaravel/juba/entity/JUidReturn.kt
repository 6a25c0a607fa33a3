/*
 * Carries one uid string, empty until it is set.
 */
package com.quaravel.juba.entity

class JUidReturn {
    var uid: String = ""
}
