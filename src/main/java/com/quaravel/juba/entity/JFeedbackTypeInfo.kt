/*
 * Pairs a feedback type id with its name, both empty by default.
 */
package com.quaravel.juba.entity

class JFeedbackTypeInfo {
    var id: String = ""
    var name: String = ""
}
