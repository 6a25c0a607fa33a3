/*
 * Pairs an integer code with a url string, 0 and empty by default.
 */
package com.quaravel.juba.entity

class JImageUrlInfo {
    var code: Int = 0
    var url: String = ""
}
