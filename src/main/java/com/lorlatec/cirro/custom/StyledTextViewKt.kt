@file:JvmName("StyledTextViewKt")

package com.lorlatec.cirro.custom

const val STRING_RES_PREFIX: String = "@string/"
