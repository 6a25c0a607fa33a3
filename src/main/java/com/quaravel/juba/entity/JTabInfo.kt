/*
 * An immutable tab entry made of a title and the ints nolimage_src and selimage_src, all fixed at
 * construction.
 */
package com.quaravel.juba.entity

class JTabInfo(val title: String, val nolimage_src: Int, val selimage_src: Int)
