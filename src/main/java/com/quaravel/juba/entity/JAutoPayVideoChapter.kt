package com.quaravel.juba.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Auto-pay flag of one video (id = video id), as set in the player's pay sheet. */
@Entity(tableName = "AutoPayVideoChapter")
data class JAutoPayVideoChapter(@PrimaryKey var id: Int, var isAuto: Int = 0)
