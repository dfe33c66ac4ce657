/*
 * Serializable holder for a product update request; objectId and enrollType alone are nullable,
 * defaulting to null.
 */
package com.melroria.core.models.product

import java.io.Serializable

class UpdateProductForm constructor(
    val action: String,
    val objectId: String? = null,
    val electricServiceId: String,
    val enrollType: String? = null,
    val requestDate: String,
    val manuPartNo: String
) : Serializable
