/*
 * Declares a class with no members, so its instances carry no data.
 */
package com.quaravel.juba.entity

class JHomeChannelInfo
