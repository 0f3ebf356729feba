/*
 * Maps one row of the xUtils "AdvertsNew" table, with the same columns as Adverts plus an integer
 * is_show column. id is the primary key column, and the other properties hold 0 or an empty string
 * until set. toString lists all eight columns in the order they are declared.
 */
package com.bralevo.activity.db.model

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

@Table(name = "AdvertsNew")
class AdvertsNew {

    @Column(isId = true, name = "id")
    var id: Int = 0

    @Column(name = "ad_id")
    var adId: Int = 0

    @Column(name = "expire_time")
    var expireTime: Int = 0

    @Column(name = "ad_link")
    var adLink: String = ""

    @Column(name = "image_path")
    var imagePath: String = ""

    @Column(name = "local_path")
    var localPath: String = ""

    @Column(name = "ad_name")
    var adName: String = ""

    /**
     * Stored as an Int column rather than a Boolean, so a new instance starts at 0.
     */
    @Column(name = "is_show")
    var isShow: Int = 0

    override fun toString(): String {
        return "AdvertsNew{" +
                "id=" + id +
                ", ad_id=" + adId +
                ", expire_time=" + expireTime +
                ", ad_link='" + adLink + '\'' +
                ", image_path='" + imagePath + '\'' +
                ", local_path=" + localPath +
                "', ad_name=" + adName +
                "', is_show=" + isShow +
                "}"
    }
}
