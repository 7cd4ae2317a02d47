package com.mobile.waao.app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Post table of HBRoomDatabase. No DAO reads or writes it yet; only its key column is declared.
 */
@Entity
class BasePostData {
    @PrimaryKey
    var id: Int = 0
}
