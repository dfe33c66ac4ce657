/*
 * Pairs each promo type with a string id; lookups compare ids exactly and case-sensitively.
 */
package com.melroria.core.models.promooptions

enum class PromoTypes(val id: String) {

    SET_AND_SAVE("setSaveDR"),
    RENEW_ELIGIBLE("renewEligible");

    fun hasEqualId(id: String?): Boolean {
        return this.id == id
    }

    companion object {
        /**
         * Returns null when no entry's id matches.
         */
        fun from(id: String): PromoTypes? {
            for (value in entries) {
                if (value.id == id) return value
            }
            return null
        }
    }
}
