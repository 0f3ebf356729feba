/*
 * Wraps the application's shared xUtils DbManager for AdvertsNew rows: saving, querying, updating
 * and deleting. Every call goes through AlberiaApplication.dbManager with safe calls, so while it
 * is null, writes do nothing and reads return an empty list or null. findRandom combines findALL,
 * update, updateAll and findOne to cycle through adverts, marking each picked one as shown.
 */
package com.bralevo.activity.db

import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.db.model.AdvertsNew
import org.xutils.common.util.KeyValue
import org.xutils.db.sqlite.WhereBuilder
import java.util.Random

class AdvertsNewDB {
    fun add(adverts: AdvertsNew) {
        // Only this method catches exceptions; the other writes in this class let DbManager errors
        // propagate.
        try {
            AlberiaApplication.dbManager?.save(adverts)
        } catch (e: java.lang.Exception) {
            // save errors are ignored
        }
    }

    fun findALL(whereBuilder: WhereBuilder):List<AdvertsNew>{
       return  AlberiaApplication.dbManager?.selector(AdvertsNew::class.java)?.where(whereBuilder)?.findAll()?: ArrayList()
    }

    /**
     * Returns at most one advert. For example, with 3 matches it picks index 0 to 2 at random,
     * sets its show flag to 1 and saves it. With none, it clears every is_show = 1 row and takes
     * the first match.
     */
    fun findRandom(whereBuilder: WhereBuilder):List<AdvertsNew>{
        val matches = findALL(whereBuilder)
        val list = ArrayList<AdvertsNew>()
        if(matches.isNotEmpty()){
            val index = Random().nextInt(matches.size)
            list.add(matches[index])
            matches[index].isShow = 1
            update(matches[index])
        }else{
            // every advert has been shown once: reset the flags and start over
            updateAll(WhereBuilder.b("is_show","=",1), KeyValue("is_show",0))
            // This runs the same condition again after the reset; if nothing matches even then,
            // the returned list stays empty.
            val firstMatch = findOne(whereBuilder)
            if(firstMatch!= null){
                list.add(firstMatch)
                firstMatch.isShow = 1
                update(firstMatch)
            }
        }
        return list
    }

    fun findALL():List<AdvertsNew>?{
        return  AlberiaApplication.dbManager?.selector(AdvertsNew::class.java)?.findAll()
    }

    fun findOne(whereBuilder: WhereBuilder): AdvertsNew?{
        return  AlberiaApplication.dbManager?.selector(AdvertsNew::class.java)?.where(whereBuilder)?.findFirst()
    }

    fun update(adverts: AdvertsNew){
            AlberiaApplication.dbManager?.saveOrUpdate(adverts)
    }

    fun updateAll(whereBuilder: WhereBuilder,keyValue: KeyValue){
        AlberiaApplication.dbManager?.update(AdvertsNew::class.java,whereBuilder,keyValue)
    }

    fun deleteOne(adverts: AdvertsNew) {
        AlberiaApplication.dbManager?.delete(adverts)
    }

    fun deleteOpt(whereBuilder: WhereBuilder) {
        AlberiaApplication.dbManager?.delete(AdvertsNew::class.java, whereBuilder)
    }

    fun deleteAll() {
        AlberiaApplication.dbManager?.delete(AdvertsNew::class.java)
    }


}
