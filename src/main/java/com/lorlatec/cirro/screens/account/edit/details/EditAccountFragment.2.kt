package com.lorlatec.cirro.screens.account.edit.details

/**
 * Bundle key under which the account details screen stores its state across recreation; renaming
 * it loses state saved under the old key.
 */
const val SAVED_ACCOUNT_DETAILS_INSTANCE = "savedAccountDetailsInstance"
