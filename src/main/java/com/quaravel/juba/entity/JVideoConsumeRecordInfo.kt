package com.quaravel.juba.entity

/** One coin spending record: a chapter bought. */
data class JVideoConsumeRecordInfo(
    var time: String = "",
    var consume: String = "",
    var video_name: String = "",
    var chapter_title: String = ""
)
