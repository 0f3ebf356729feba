/*
 * Runs create, read, update and delete operations on the Adverts table through the xUtils
 * DbManager returned by AlberiaApplication.getDbManager(). Each method fetches the manager again
 * on every call. If it returns null, writes do nothing, queries return null and findRandom returns
 * an empty list. These methods do not catch DbException, so it reaches the caller.
 */
package com.bralevo.activity.db

import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.db.model.Adverts

import java.util.Random

import org.xutils.db.sqlite.WhereBuilder
import org.xutils.ex.DbException

class AdvertsDB {

    /**
     * 增
     *
     * @param adverts 广告实体
     */
    @Throws(DbException::class)
    fun add(adverts: Adverts) {
        // Any exception from save is passed on, so a failed insert reaches the
        // caller.
        try {
            AlberiaApplication.getDbManager()?.save(adverts)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * 查询数据库中的全部数据
     */
    @Throws(DbException::class)
    fun findALL(whereBuilder: WhereBuilder): List<Adverts>? =
            AlberiaApplication.getDbManager()?.selector(Adverts::class.java) // 查找表
                    ?.where(whereBuilder)?.findAll()

    /**
     * 随机查询一条数据
     */
    @Throws(DbException::class)
    fun findRandom(whereBuilder: WhereBuilder): List<Adverts> {
        // This reuses the filtered query, so the random pick is made only among rows that match
        // whereBuilder.
        val list = findALL(whereBuilder)
        return ArrayList<Adverts>().apply {
            list?.let {
                if (it.isNotEmpty()) {
                    // nextInt(size) returns 0 to size-1; with 3 matches, index 0, 1 or 2 is
                    // chosen. The result always holds zero or one element.
                    add(it[Random().nextInt(list.size)])
                }
            }
        }
    }

    /**
     * 查询数据库中的全部数据
     */
    @Throws(DbException::class)
    fun findALL(): List<Adverts>? =
            AlberiaApplication.getDbManager()?.selector(Adverts::class.java)?.findAll()

    /**
     * 查询表中的单条数据
     */
    @Throws(DbException::class)
    fun findOne(whereBuilder: WhereBuilder): Adverts? =
            AlberiaApplication.getDbManager()?.selector(Adverts::class.java) // 查找表
                    ?.where(whereBuilder)?.findFirst()

    /**
     * 改
     */
    @Throws(DbException::class)
    fun update(adverts: Adverts) {
        // This uses saveOrUpdate, not a plain update, so an entity that is not yet stored is
        // written instead of being rejected.
        AlberiaApplication.getDbManager()?.saveOrUpdate(adverts)
    }

    /**
     * 删
     */
    @Throws(DbException::class)
    fun deleteOne(adverts: Adverts) {
        AlberiaApplication.getDbManager()?.delete(adverts)
    }

    /**
     * 删除符合条件的数据
     */
    @Throws(DbException::class)
    fun deleteOpt(whereBuilder: WhereBuilder) {
        // This deletes only the matching rows, while deleteAll removes every row in the table.
        AlberiaApplication.getDbManager()?.delete(Adverts::class.java, whereBuilder)

    }

    /**
     * 删除全部数据
     */
    @Throws(DbException::class)
    fun deleteAll() {
        AlberiaApplication.getDbManager()?.delete(Adverts::class.java)

    }
}
