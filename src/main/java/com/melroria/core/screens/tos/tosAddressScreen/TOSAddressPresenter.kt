package com.melroria.core.screens.tos.tosAddressScreen

/**
 * Literal marker and property-type codes, private to this file.
 */
private const val ESID_NOT_FOUND = "<ESIDNOTFOUND>"
private const val RESIDENTIAL_CODE = "RESIDENTIAL"
private const val NON_RESIDENTIAL_CODE = "NON-RESIDENTIAL"
