/*
 * Wraps a mutable list of JWelfareInfo tasks, empty by default.
 */
package com.quaravel.juba.entity

class JTaskListInfo {
    var list: MutableList<JWelfareInfo> = ArrayList()
}
