/*
 * Holds a server advert response as a list of groups, each with a type code, a type name, a show
 * count and a list of AdvertsNewData items, and makes it Parcelable. Each nullable value is
 * written after an int marker, 0 for null and 1 for present. The parcel constructors must read
 * values in exactly the order writeToParcel wrote them, or every later field is read from the
 * wrong place.
 */
package com.bralevo.activity.db

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class AdvertsNewResponse(
        var list: ArrayList<AdvertsNewListResponse>? = null
): Parcelable {
    /**
     * Reads what writeToParcel below writes. A marker of 0 gives a null list; otherwise a size
     * follows, and that many groups are read in turn through the nested CREATOR.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val items = ArrayList<AdvertsNewListResponse>(size)
                for (i in 0 until size) {
                    items.add(AdvertsNewListResponse.createFromParcel(parcel))
                }
                items
            }) {
    }

    data class AdvertsNewListResponse(
            @SerializedName("list_type")
            var listType: Int? = null,
            @SerializedName("list_type_name")
            var listTypeName: String? = null,
            @SerializedName("show_number")
            var showNumber: Int? = null,
            var list: ArrayList<AdvertsNewData>? = null
    ): Parcelable {
        /**
         * Reads fields in the order they were written. For example, listType 3, name "a", a null
         * showNumber and an empty list arrive as 1, 3, "a", 0, 1, 0 and rebuild to the same
         * values. listTypeName needs no marker because readString itself restores a null.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val items = ArrayList<AdvertsNewData>(size)
                    for (i in 0 until size) {
                        // Items are read through the Parcelize creator but written with their own
                        // writeToParcel, so both sides must use the same layout.
                        items.add(parcelableCreator<AdvertsNewData>().createFromParcel(parcel))
                    }
                    items
                }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are written with a 0/1 presence marker first
            val listType = listType
            if (listType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(listType)
            }
            parcel.writeString(listTypeName)
            val showNumber = showNumber
            if (showNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(showNumber)
            }
            val list = list
            if (list == null) {
                parcel.writeInt(0)
                // The list is the last field written, so returning here ends the record; adding a
                // later field also needs a matching change in the reading constructor.
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (data in list) {
                data.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AdvertsNewListResponse> {
            override fun createFromParcel(parcel: Parcel): AdvertsNewListResponse {
                return AdvertsNewListResponse(parcel)
            }

            override fun newArray(size: Int): Array<AdvertsNewListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = list
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (response in list) {
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvertsNewResponse> {
        override fun createFromParcel(parcel: Parcel): AdvertsNewResponse {
            return AdvertsNewResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdvertsNewResponse?> {
            return arrayOfNulls(size)
        }
    }

}
