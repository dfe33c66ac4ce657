package com.melroria.core.models.tos

import android.os.Parcel
import android.os.Parcelable

/**
 * Used to parse and hold SmartyStreets Addresses from the TOS application.
 */
data class TOSSmartyAddress(
    val addressText: String? = "",
    val street: String? = "",
    val aptUnit: String? = "",
    val aptDesignator: String? = "",
    val city: String? = "",
    val state: String? = "",
    val zipCode: String? = "",
    val esiId: String? = "",
    val tdsp: String? = "",
    val confidenceScore: Float? = -1f
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressText)
        parcel.writeString(street)
        parcel.writeString(aptUnit)
        parcel.writeString(aptDesignator)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(esiId)
        parcel.writeString(tdsp)
        // A leading 1 or 0 flag marks whether a score follows, so a null score survives the round
        // trip instead of being read back as 0f.
        confidenceScore?.let {
            parcel.writeInt(1)
            parcel.writeFloat(confidenceScore)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Indicates whether or not this address is a manual entry.
     */
    // Only the "-1" sentinel counts; an empty or null zip code is not treated as a manual entry.
    val isManualEntry: Boolean
        get() = zipCode == manualZipCodeIndicator

    companion object {
        /**
         * We hijack the Zip Code to determine whether this is a manually entered address.
         */
        private const val manualZipCodeIndicator = "-1"

        @JvmField
        val CREATOR: Parcelable.Creator<TOSSmartyAddress> = object : Parcelable.Creator<TOSSmartyAddress> {
            override fun createFromParcel(parcel: Parcel): TOSSmartyAddress {
                // Fields must be read in exactly the order writeToParcel wrote them; reordering
                // either side shifts every value into the wrong property.
                return TOSSmartyAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().run {
                        // A 0 flag means no float was written, so reading one here would consume
                        // bytes that belong to whatever follows in the parcel.
                        if (this == 0) {
                            null
                        } else {
                            parcel.readFloat()
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TOSSmartyAddress?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a manual address entry.
         */
        // All other fields keep their defaults, so the address text is empty and the score is -1f.
        val manualEntry: TOSSmartyAddress
            get() = TOSSmartyAddress(zipCode = manualZipCodeIndicator)
    }
}
