/*
 * Holds app-wide compile-time constants: table and database names, fixed request values, argument
 * keys, usage flags, numeric limits and user-facing error texts. Because each is a const val in an
 * object, its value is inlined at every use site and can appear in annotations, so callers must be
 * recompiled after a change. The object holds no state and no behavior.
 */
package com.melroria.core.constants

object GlobalConstants {

    const val ACCOUNT_DETAILS_TABLE_NAME = "account_details"
    const val ANIMATION_DURATION = 1000L
    const val APPLICATION_AREA = "OE"
    const val APPLICATION_TYPE = "CIRRO_MOBILE_APP"

    const val AUTO_PAY_DETAIL = "auto_pay_detail"
    const val BALANCE_TABLE_NAME = "balance"
    /**
     * A const Boolean, so any check on it is decided at compile time.
     */
    const val BLOG_POSTS = false
    const val BRAND_NAME = "CE"
    const val CHART_TYPE = "chartType"

    const val COMPANY_CODE = "0391"
    const val CONFIRMATION_NUMBER = "confirmationNumber"

    // The maximum time in seconds used for network connection
    const val CONNECTION_TIMEOUT: Long = 60

    const val CONTRACT_DOCUMENT_KEY = "contractDocumentNumber"
    const val CONTRACT_FORM = "contractForm"

    /**
     * Paired with HOURLY_USAGE_FLAG below; each is a single uppercase letter.
     */
    const val DAILY_USAGE_FLAG = "D"
    const val DATABASE_NAME = "roomDB"
    const val DATA_TYPE_TO_DISPLAY = "dataType"
    const val DEEP_LINK_REDIRECT_KEY = "deepLinkRedirect"
    /**
     * Made of two en dashes separated by a space, not hyphens, so any comparison against it has to
     * use the same characters.
     */
    const val DEFAULT_AMOUNT_PLACEHOLDER = "– –"
    const val DEFAULT_ERROR = "Sorry! Something went wrong. Please try again."
    const val DEFAULT_PRIMARY_KEY = 40
    const val DEFAULT_ZONE_ID = "NCENT"
    const val DIALOG_IMAGES = "dialogImages"
    const val DIALOG_MESSAGE = "dialogMessage"
    const val DIALOG_PHONE_DISCLAIMER = "dialogPhoneDisclaimer"
    const val DIALOG_TITLE = "dialogTitle"
    const val ENTITY_SOURCE = "NRG"
    const val ENTITY_TYPE = "1"
    const val ENVIRONMENTAL_IMPACTS_TABLE_NAME = "environmental_impacts"
    /**
     * The 1-12 bound exists only in this message text; no numeric constant in this object holds
     * it.
     */
    const val FIELD_LENGTH_ERROR = "Number must be between 1-12 characters."

    /**
     * Each header constant is a whole "Name: value" line rather than just the value.
     */
    const val HEADER_ACCEPT_JSON = "Accept: application/json"
    const val HEADER_CONTENT_TYPE_FORM = "Content-Type: application/x-www-form-urlencoded"
    const val HOURLY_USAGE_FLAG = "H"
    const val IMPACT_BADGE_KEY = "impactBadge"
    const val IS_EMPTY_CELL_VIEW_KEY = "isEmptyCell"
    const val IS_MOBILE_REQUEST = "true"
    const val INVALID_EXPIRATION_MONTH_ERROR = "Expiration month must be valid."
    const val INVALID_ZIP_CODE = "Invalid Zip Code"
    /**
     * Same value as LOCALE below; they are separate constants that happen to be equal.
     */
    const val LANGUAGE_CODE = "E"
    const val LAST_NAME_ERROR = "Invalid Format: Only letters and \"-\" sign can be used."
    const val LOCALE = "E"
    const val LOGIN_BIOMETRIC_FAILED =
        "Biometric login failed, please use your account password instead."

    const val LOGIN_FRAGMENT_NAV_ID_KEY = "loginFragmentId"
    /**
     * A relative path with no leading slash, as is REFRESH_URL, not a full URL.
     */
    const val LOGIN_URL = "rest/login"

    const val MESSAGE_ID_KEY = "messageId"

    const val MONTHLY_USAGE_KEY = "monthlyUsageData"

    // Consts for impact calculations
    const val MONTHS_CARBON_POUNDS_IMPACT = 918

    const val NAVIGATING_FROM_ACCOUNT = "isAccountDetails"
    const val NAVIGATING_FROM_PAYMENT_SUBMITTED = "isPaymentSubmitted"
    const val NAVIGATING_FROM_PROCESSED_DETAILS = "isProcessedDetails"

    const val NAVIGATING_FROM_USAGE = "isFromUsage"
    const val NICKNAME_LETTERS_NUMBERS_ERROR = "Nickname must contain only letters and numbers."

    // Error message displayed when there are no active CSPs
    const val NO_ACTIVE_CSP = "Account is not active"

    const val OAM_URL = "https://www.provider.example/my"
    const val OS_TYPE = "Android"

    /**
     * Half of VISIBLE_FLOAT, which is defined at the end of this object.
     */
    const val PARTIALLY_VISIBLE_FLOAT = 0.5f

    const val PASSWORDS_DO_NOT_MATCH_ERROR = "Passwords do not match."
    const val PASSWORD_CONTAINS_USERNAME_ERROR = "Password should not contain username."
    /**
     * As with the field length message, the 7-20 bounds live only in this text.
     */
    const val PASSWORD_LENGTH_ERROR = "Password must be between 7-20 characters."
    const val PASSWORD_LETTERS_NUMBERS_ERROR = "Password must contain only letters and numbers."
    const val PASSWORD_ONE_LOWERCASE_ERROR =
        "Password should contain at least one lowercase letter."
    const val PASSWORD_ONE_NUMBER_ERROR = "Password should contain at least one number."
    const val PASSWORD_ONE_UPPERCASE_ERROR =
        "Password should contain at least one uppercase letter."
    const val PAYMENT_METHODS_TABLE_NAME = "payment_methods"

    const val PCI_TYPE_KEY = "pciType"
    const val PDF_LOAD_ERROR = "Unable to load PDF at this time."
    /**
     * Unlike the length limits above, this count is stored as a number rather than only as message
     * text.
     */
    const val PHONE_NUMBER_LENGTH = 10
    const val PLAN_OFFER = "planOffer"

    const val PREMISE_RESIDENTIAL = "RES"
    const val PRODUCTS_TABLE_NAME = "products"
    const val PRODUCT_ENROLL = "ENRL"
    const val REFRESH_URL = "authorization/refreshtoken"

    /**
     * The step count equals the last step number, so steps run 1 through 4 with no step zero.
     */
    const val REGISTRATION_NUMBER_OF_STEPS = 4
    const val REGISTRATION_STEP_NUMBER_FOUR = 4
    const val REGISTRATION_STEP_NUMBER_ONE = 1
    const val REGISTRATION_STEP_NUMBER_THREE = 3
    const val REGISTRATION_STEP_NUMBER_TWO = 2
    const val REGISTRATION_VALIDATION_ERROR =
        "The verification has failed, please try again"

    const val SOURCE = "Mobile"

    const val UPDATE_PAY_ACCOUNT_ERROR = "Error at updating the pay account."

    const val URL_LINK_KEY = "urlLink"
    const val URL_TITLE_KEY = "urlTitle"
    /**
     * This and the edit-username message have identical text; the two constants differ only in
     * name.
     */
    const val USERNAME_LENGTH_ERROR = "Username must be at least 6 characters."
    const val USERNAME_LENGTH_ERROR_EDIT_USERNAME = "Username must be at least 6 characters."
    const val USERNAME_LETTERS_NUMBERS_ERROR = "Username must contain only letters and numbers."
    const val VALID_EMAIL_ERROR = "Please enter a valid email."
    const val VISIBLE_FLOAT = 1.0f
}
