package com.quaravel.juba.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Auto-pay flag of one video (id = video id), as set on the auto-pay manager screen. */
@Entity(tableName = "AutoPayChapter")
data class JAutoPayChapter(@PrimaryKey var id: Int, var isAuto: Int = 0)
