/*
 * Carries a video name string, empty until it is set.
 */
package com.quaravel.juba.entity

class JVideoDetailInfo {
    var name: String = ""
}
