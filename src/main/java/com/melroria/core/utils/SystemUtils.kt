/*
 * Stateless helpers used across the app: finding views' activities, capturing and caching bitmaps,
 * converting units, formatting numbers and text, parsing phone numbers and URLs, navigating
 * without crashes, and describing the device. The top-level constants and regexes feed the
 * validators and the phone and URL parsing. The functions share no mutable state.
 * generateBitmapFromView needs a view that has already been measured, and its result can be passed
 * to storeBitmapInCache to write it to disk. Extension overloads carry @JvmName so that Java
 * callers see names distinct from the plain functions of the same name.
 */
@file:JvmName("SystemUtilsKt")

package com.melroria.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.google.gson.Gson
import com.melroria.core.models.account.details.Contract
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.ReplaceWith
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.text.Charsets

const val URL_ENCODING = "UTF-8"
/**
 * Matches every non-digit, so normalizePhoneNumber turns "(555) 123-4567" into "5551234567".
 */
const val STRIP_PHONE_NUMBER_REGEX = "[^0-9]"

const val PRODUCTION_FLAVOR = "prod"

const val STAGING_FLAVOR = "qa"

const val MOCK_FLAVOR = "mock"

/**
 * Input patterns for the form validators; String.matches needs the whole input to match.
 */
val LETTERS_NUMBERS_SPACES_REGEX = Regex("[a-zA-Z0-9 ]+")
val LETTERS_NUMBERS_REGEX = Regex("[a-zA-Z0-9]+")
/**
 * The ".*" padding lets a whole-string match succeed when the required character appears anywhere,
 * so "abcD1" passes ONE_UPPER_CASE_REGEX.
 */
val ONE_LOWER_CASE_REGEX = Regex(".*[a-z].*")
val ONE_UPPER_CASE_REGEX = Regex(".*[A-Z].*")
val ONE_NUMBER_REGEX = Regex(".*[0-9].*")
val EMAIL_REGEX = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
/**
 * Only exactly five digits pass a whole-string match, so "12345-6789" fails.
 */
val ZIP_CODE_REGEX = Regex("[0-9]{5}")

object SystemUtils {

    /**
     * Returns the Activity of the provided [view]
     */
    fun getActivity(view: View): Activity? {
        // A view's context can be a wrapper, such as a theme wrapper, around the Activity, so the
        // loop unwraps baseContext until it finds one. If the chain ends at a context that is not
        // a wrapper, the function returns null.
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Returns value of a view's visibility provided as a Boolean
     *
     * @param isGone -> determines if the view should be set to GONE or INVISIBLE. INVISIBLE is default.
     */
    fun getVisibility(condition: Boolean, isGone: Boolean = false): Int {
        return when (condition) {
            true -> View.VISIBLE
            false -> {
                if (isGone) View.GONE
                else View.INVISIBLE
            }
        }
    }

    /**
     * Converts a [View] into a bitmap
     * Returns the bitmap of your view
     */
    fun generateBitmapFromView(view: View, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
        // The bitmap takes the measured size, so the view must be measured first; a zero width or
        // height makes createBitmap throw.
        val returnedBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, config)
        val canvas = Canvas(returnedBitmap)
        // Lays the view out at its current bounds before drawing so the canvas holds it at its
        // present size.
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return returnedBitmap
    }

    // Uses the external cache when storage is mounted or built in, otherwise the internal one;
    // externalCacheDir is nullable, so the result can be null.
    private fun getDiskCacheDir(context: Context): File? {

        // Check if media is mounted or storage is built-in, if so, try and use external cache dir
        // otherwise use internal cache dir

        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir
        } else {
            context.cacheDir
        }

        return cachePath
    }

    /**
     * Accepts an [Bitmap] object and writes it to [context]'s cache directory.
     * Operation can be expensive so this should run in a background thread.
     */
    fun storeBitmapInCache(
        context: Context,
        bitmap: Bitmap
    ): File? {
        val cachePath = getDiskCacheDir(context)
        val parentDir = File(cachePath, "images")

        // The file name is the current time in milliseconds, so calls made in different
        // milliseconds produce different files.
        var bmpPathFile: File? = File(parentDir, "${Date().time}.png")
        try {
            parentDir.mkdirs()
            val fileOutputStream = FileOutputStream(bmpPathFile)
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                fileOutputStream
            )
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            // Any failure, such as mkdirs or opening the stream, makes the function return null
            // instead of the File.
            e.printStackTrace()
            bmpPathFile = null
        }

        return bmpPathFile
    }

    // 0: Left, 1: Top, 2: Right, 3: Bottom
    fun positionDrawable(
        textView: TextView,
        drawableLeft: Int = 0,
        drawableTop: Int = 0,
        drawableRight: Int = 0,
        drawableBottom: Int = 0
    ) {
        // A zero resource id leaves that side without a drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
    }

    @Deprecated(
        message = "Scaling math is off and it should return whole pixel values",
        replaceWith = ReplaceWith("SystemUtils.dpToPx(dp, scale)")
    )
    // Returns the unrounded float product, unlike dpToPx.
    fun dpToPixels(dp: Int, context: Context): Float = dp * context.resources.displayMetrics.density

    fun dpToPx(dp: Int, context: Context) = dpToPx(dp = dp, scale = context.resources.displayMetrics.density)

    // Adding 0.5 before toInt truncates to the nearest whole pixel for positive values: 3dp at
    // scale 1.5 gives 4.5 + 0.5, which becomes 5.
    fun dpToPx(dp: Int, scale: Float) = (dp * scale + 0.5f).toInt()

    /**
     * Maps a raw json resource to a Data class
     */
    fun <T> mapResourceToObject(
        @RawRes jsonRawResource: Int,
        dataClass: Class<T>,
        context: Context
    ): T? {
        return try {
            // The whole resource is read into one buffer sized by available(). Only an IOException
            // becomes null; a Gson parse exception propagates to the caller.
            val inputStream = context.resources.openRawResource(jsonRawResource)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer, 0, size)
            val dataString = String(buffer, Charsets.UTF_8)
            Gson().fromJson(dataString, dataClass)
        } catch (exception: IOException) {
            null
        }
    }

    fun toSpanned(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    // Input that is not numeric formats as zero, so ("abc", 2) gives "0.00" and ("3.456", 1) gives
    // "3.5". String.format uses the default locale, so the decimal separator may be a comma.
    fun formatNumber(number: String, decimalPlaces: Int = 0): String = String.format("%.${decimalPlaces}f", number.toDoubleOrNull() ?: 0.00)

    @JvmName("formatNumberOf")
    fun String.formatNumber(decimalPlaces: Int = 0): String = formatNumber(this, decimalPlaces)

    // Splits on single spaces, so runs of spaces survive as empty words. "hELLO wORLD" becomes
    // "Hello World".
    fun capitalizeWords(text: String): String = text.split(" ").joinToString(" ") { it.lowercase(Locale.getDefault()).capitalize() }

    // Numbers ending in 11, 12 or 13 take "th", so 21 gives "21st" and 112 gives "112th". Negative
    // remainders also fall to "th", so -1 gives "-1th".
    fun toOrdinal(number: Int): String {
        val suffix = when {
            number % 100 != 11 && number % 10 == 1 -> "st"
            number % 100 != 12 && number % 10 == 2 -> "nd"
            number % 100 != 13 && number % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$number$suffix"
    }

    /**
     * Converts a Double into a currency string '$_.__'
     * Ex. 15.75 -> $15.75
     * Ex. -9.99 -> -$9.99
     */
    fun toCurrencyString(amount: Double): String {
        // The sign goes before the dollar sign and the digits are formatted from the absolute
        // value, with two places in the default locale.
        val prefix = if (amount < 0) "-$" else "$"
        return prefix + String.format("%.2f", abs(amount))
    }

    /**
     * Removes leading zeros from a string. Example: "0020" -> "20"
     */
    fun removeLeadingZeroes(text: String): String = "^0+".toRegex().replace(text, "")

    /**
     * Certain operations return a Double NaN rather than "0".
     * This operator helps use sniff out the Double NaNs and return 0 instead.
     *
     * @return 0 if it's a NaN, else returns itself.
     */
    fun ifNaNToZero(number: Double): Double = if (number.isNaN()) 0.0 else number

    @JvmName("ifNaNToZeroOf")
    fun Double.ifNaNToZero(): Double = ifNaNToZero(this)

    //region Phone number helpers
    fun getPhoneNumberAreaCode(phoneNumber: String) = getPhoneNumberSubstring(
        phoneNumber = phoneNumber,
        startIndex = 0,
        endIndex = 3
    )

    // Gives digits 4 to 6 of the normalized number; getPhoneNumberSuffix gives digits 7 to 10.
    fun getPhoneNumberPrefix(phoneNumber: String) = getPhoneNumberSubstring(
        phoneNumber = phoneNumber,
        startIndex = 3,
        endIndex = 6
    )

    fun getPhoneNumberSuffix(phoneNumber: String) = getPhoneNumberSubstring(
        phoneNumber = phoneNumber,
        startIndex = 6,
        endIndex = 10
    )

    // Cuts from the digits-only form of the number. Too few digits make substring throw, which
    // returns "", so "555-12" yields area code "555" and an empty prefix.
    private fun getPhoneNumberSubstring(
        phoneNumber: String,
        startIndex: Int,
        endIndex: Int
    ): String {
        if (phoneNumber.isBlank()) {
            return ""
        }
        return try {
            normalizePhoneNumber(phoneNumber).substring(startIndex, endIndex)
        } catch (ignore: Exception) {
            ""
        }
    }

    private fun normalizePhoneNumber(phoneNumber: String): String = STRIP_PHONE_NUMBER_REGEX.toRegex().replace(phoneNumber, "")
    //endregion

    fun roundUp(number: Double, nearestNumber: Int): Int = ceil(number / nearestNumber).times(nearestNumber).toInt()

    // Like roundUp, this divides, rounds and multiplies back: 47.0 to the nearest 5 gives 45 here
    // and 50 from roundUp.
    fun roundDown(number: Double, nearestNumber: Int): Int = floor(number / nearestNumber).times(nearestNumber).toInt()

    // Computes the sample standard deviation, dividing by n - 1. For [2, 4, 6]: mean 4, squared
    // deviations 4 + 0 + 4 = 8, 8 / 2 = 4, sqrt = 2. A single value gives 0/0, which is NaN (see
    // ifNaNToZero), and null or empty gives 0.
    fun standardDeviation(values: List<Double>?): Double {
        var standardDeviation = 0.0
        if (!values.isNullOrEmpty()) {
            val average = values.average()
            values.forEach {
                standardDeviation += (it - average).pow(2.0)
            }
            standardDeviation = sqrt(standardDeviation / (values.size - 1))
        }
        return standardDeviation
    }

    fun getUrlParameters(url: String): Map<String, String> {
        val params = HashMap<String, String>()
        // Trailing empty pieces are dropped, so "x?" leaves one part and an empty map.
        val urlParts = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Only the text between the first and second "?" is parsed. Keys without "=" map to "",
        // and a later duplicate overwrites an earlier one, so "x?a=1&b&a=2" yields a="2" and b="".
        if (urlParts.isNotEmpty() && urlParts.size > 1) {
            val query = urlParts[1]
            val items = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (item in items) {
                val param = item.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // URLDecoder also turns "+" into a space.
                val key = URLDecoder.decode(param.first(), URL_ENCODING)
                val value = if (param.size > 1) {
                    URLDecoder.decode(param[1], URL_ENCODING)
                } else {
                    ""
                }
                params[key] = value
            }
        }
        return params
    }

    // With no activity, falls back to a new DisplayMetrics whose fields keep their defaults
    // instead of device values.
    fun getDisplayMetrics(activity: Activity?) = activity?.resources
        ?.displayMetrics
        ?: DisplayMetrics()

    // True only for text that parses as an Int, so "-3" passes while "12.5" and values beyond the
    // Int range fail.
    fun String.isNumeric(): Boolean = this.toIntOrNull() != null

    // Navigates only when the current destination has an action for the given id
    fun navigateSafe(
        navController: NavController,
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navExtras: Navigator.Extras? = null
    ) {
        // navigate throws for an id the current destination cannot resolve, so a missing
        // destination or action makes this a silent no-op.
        navController.currentDestination?.getAction(resId)?.run { navController.navigate(resId, args, navOptions, navExtras) }
    }

    @JvmName("navigateSafeFrom")
    fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) = navigateSafe(this, resId, args)

    fun intNumberSuffixFormatter(number: Number): String {
        // The length counts every character of toString(), including a minus sign or decimal
        // point. The first IntSuffix whose suffixValues contains that length is applied.
        val len = number.toString().length
        return when {
            len in IntSuffix.THOUSAND.suffixValues -> getStringFromIntSuffix(number.toString(), IntSuffix.THOUSAND)
            len in IntSuffix.MILLION.suffixValues -> getStringFromIntSuffix(number.toString(), IntSuffix.MILLION)
            len in IntSuffix.BILLION.suffixValues -> getStringFromIntSuffix(number.toString(), IntSuffix.BILLION)
            else -> number.toString()
        }
    }

    // Drops (first suffix value - 1) trailing characters and appends the suffix; a first value of
    // 4 turns "1500" into "1" plus the suffix.
    private fun getStringFromIntSuffix(numberInString: String, intSuffix: IntSuffix) =
        subSequenceEnd(numberInString, (intSuffix.suffixValues.firstOrNull() ?: 0).dec()) + intSuffix.suffix

    private fun subSequenceEnd(string: String, removeAmount: Int) = string.subSequence(0, string.length - removeAmount).toString()

    // A single contract is returned whatever the id. With several contracts, a nonblank matching
    // id is required, otherwise the result is null.
    fun findContract(
        contracts: List<Contract>,
        contractId: String?
    ): Contract? = when {
        contracts.isEmpty() -> null
        contracts.size == 1 -> contracts.firstOrNull()
        contracts.size > 1 && !contractId.isNullOrBlank() -> contracts.firstOrNull { it.contractId == contractId }
        else -> null
    }

    fun getDeviceDetailsString(): String {
        val release = Build.VERSION.RELEASE ?: ""
        val brand = Build.BRAND?.uppercase(Locale.getDefault()) ?: ""
        val model = Build.MODEL ?: ""
        val hardware = Build.HARDWARE ?: ""
        val device = Build.DEVICE ?: ""
        // Null Build fields become "" and the brand is upper-cased in the default locale. Hyphens
        // inside the fields are kept, so the string cannot reliably be split back into its fields.
        return "Android-${release}-${brand}-${model}-${hardware}-${device}"
    }
}
