/*
 * Stateless helpers for screens: they format account numbers and masked payment digits, and map a
 * payment type or a tenure in months to drawable and string resources. Another group classifies
 * and colors heat-map values against an average and a standard deviation, and cleans and averages
 * usage lists. The rest build clickable spans and rounded backgrounds, name the active network
 * transport, and launch the dialer, a custom tab or an SVG-capable image load. No state is shared
 * between calls. Both heat-map color methods build on the same average-plus-deviation bands, and
 * the convert helpers return the List<Double> shape that the average helpers accept.
 */
package com.lorlatec.cirro.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import clog.Clog

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.melroria.core.models.payment.methods.CreditCardType
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R

import kotlin.math.roundToInt

import java.util.Locale

object AppUtils {

    /**
     * Leading zeros are stripped and "-checkDigit" is appended, so ("000123", "4") gives "123-4".
     * The result is empty unless both the cleaned number and the check digit are non-blank, so
     * "000" with any check digit gives "", and a number without a check digit also gives "".
     */
    fun buildAccountNumber(accountNumber:String?, checkDigit:String?):String{
        return StringBuilder().apply {
            var accountNumberCleaned = accountNumber.orEmpty()
                .trimStart('0') // remove zero padding
            if (accountNumberCleaned.isNotBlank() && !checkDigit.isNullOrBlank()) {
                accountNumberCleaned += "-$checkDigit"
                append(accountNumberCleaned)
            }
        }.toString()
    }

    /**
     * Returns a drawable resource id. Any type other than BANK or CARD yields 0, which callers
     * must not pass to resource lookups. The inner when is an expression without else, so the
     * language requires it to cover every CreditCardType constant.
     */
    fun getPaymentMethodIcon(accountType: PaymentMethodType, creditCardType: CreditCardType) =
            when (accountType) {
                PaymentMethodType.BANK -> R.drawable.payment_bank
                PaymentMethodType.CARD -> {
                    when (creditCardType) {
                        CreditCardType.ZVIS -> R.drawable.payment_visa
                        CreditCardType.ZMCD -> R.drawable.payment_mastercard
                        CreditCardType.ZDSC -> R.drawable.payment_discover
                        CreditCardType.ZAMX -> R.drawable.payment_amex
                        CreditCardType.UNDEFINED -> R.drawable.payment_undefined
                    }
                }
                else -> 0
            }

    /**
     * The tenure bands widen with time: 7 months falls in 6..11 and gives customer_tenure_3. Zero
     * has its own image, and 60 or more months, as well as any negative count, land in the else
     * branch.
     */
    fun getCustomerTenureImage(timeDifferenceInMonths:Int): Int {
        val tenureImage = when (timeDifferenceInMonths) {
            0 -> R.drawable.customer_tenure_0
            in 1..2 -> R.drawable.customer_tenure_1
            in 3..5 -> R.drawable.customer_tenure_2
            in 6..11 -> R.drawable.customer_tenure_3
            in 12..23 -> R.drawable.customer_tenure_4
            in 24..35 -> R.drawable.customer_tenure_5
            in 36..47 -> R.drawable.customer_tenure_6
            in 48..59 -> R.drawable.customer_tenure_7
            else -> R.drawable.customer_tenure_8
        }
        return tenureImage
    }

    /**
     * These text bands are coarser than the image and title bands. For example, 2 months gives
     * text level_1 while the image is tenure_1 and the title is level_1, and a negative count
     * reaches level_4 through else.
     */
    fun getCustomerTenureText(timeDifferenceInMonths: Int): Int {
        return when (timeDifferenceInMonths) {
            in 0..1 -> R.string.impact_customer_tenure_text_level_0
            in 2..11 -> R.string.impact_customer_tenure_text_level_1
            in 12..23 -> R.string.impact_customer_tenure_text_level_2
            in 24..59 -> R.string.impact_customer_tenure_text_level_3
            else -> R.string.impact_customer_tenure_text_level_4
        }
    }

    /**
     * Unlike the image mapping, 0 shares its band with 1..2 here, and numbering starts at level_1.
     */
    fun getCustomerTenureTitle(timeDifferenceInMonths: Int): Int {
         return when (timeDifferenceInMonths) {
            in 0..2 -> R.string.impact_customer_tenure_title_level_1
            in 3..5 -> R.string.impact_customer_tenure_title_level_2
            in 6..11-> R.string.impact_customer_tenure_title_level_3
            in 12..23 -> R.string.impact_customer_tenure_title_level_4
            in 24..35 -> R.string.impact_customer_tenure_title_level_5
            in 36..47 -> R.string.impact_customer_tenure_title_level_6
            in 48..59 -> R.string.impact_customer_tenure_title_level_7
            else -> R.string.impact_customer_tenure_title_level_8
        }
    }

    /**
     * The string resource is chosen by account kind and by fullNumber, and it receives the
     * trailing digits as its only format argument.
     */
    fun getPaymentMethodMaskedDigits(context: Context?, accountType:PaymentMethodType, paymentMethodToken: String, fullNumber: Boolean = false): String {

        var resourceId: Int


        if (accountType == PaymentMethodType.BANK) {
            resourceId = if (fullNumber) R.string.full_bank_account_number else R.string.short_bank_account_number
        }

        else {
            resourceId = if (fullNumber) R.string.full_credit_card_number else R.string.short_credit_card_number
        }

        var lastDigitsOnly = paymentMethodToken

        // The token is only trimmed when it is longer than exposedNumbers. With a token of
        // "123456789" and 4 exposed numbers the result is "6789"; a shorter or equal token is
        // passed whole.
        if(paymentMethodToken.length - accountType.exposedNumbers > 0) {
            lastDigitsOnly = paymentMethodToken.substring(paymentMethodToken.length - accountType.exposedNumbers, paymentMethodToken.length)
        }

        // A null context yields an empty string instead of a formatted label.
        return context?.getString(resourceId, lastDigitsOnly) ?: ""
    }

    /**
     * Takes the last four characters, so "1234567" gives "4567". For a string shorter than four,
     * the start index is negative, substring throws, and the catch returns "".
     */
    fun esIdLastDigits(electricServiceId: String): String {
        return try {
            electricServiceId.substring(electricServiceId.length - 4)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The TextView must already show text containing spanString; only its first occurrence becomes
     * clickable. spanColor is a color resource id, resolved each time the span is drawn.
     */
    fun setClickableSpan(
        context: Context?,
        spanTextView: TextView,
        spanString: String,
        spanColor: Int = R.color.blue,
        isUnderlined: Boolean = true,
        onSpanClick: () -> Unit
    ) {
        // With a null context nothing happens and the view keeps its plain text.
        context?.apply {
            val myClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onSpanClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@apply, spanColor)
                    ds.isUnderlineText = isUnderlined
                }
            }
            val ss = SpannableStringBuilder(spanTextView.text)
            ss.setSpan(
                myClickableSpan,
                spanTextView.text.indexOf(spanString),
                spanTextView.text.indexOf(spanString) + spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A transparent highlight stops the tapped span from flashing a background color.
            spanTextView.highlightColor = Color.TRANSPARENT
            spanTextView.text = ss
            // ClickableSpan only receives taps when the view uses LinkMovementMethod.
            spanTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

     /**
      * The band is average ± one deviation, with both edges counted as AVERAGE. For average 10 and
      * deviation 2, the value 7.9 is below, 8 and 12 are average, and 12.1 is above.
      */
     fun getHeatMapState(value: Double, standardDeviation: Double, average: Double): HeatMapState {
        val maxValue = average + standardDeviation
        val minValue = average - standardDeviation

        Clog.v("Min: $minValue, Max: $maxValue")

        return when {
            value < minValue -> HeatMapState.BELOW_AVERAGE
            value > maxValue -> HeatMapState.ABOVE_AVERAGE
            else -> HeatMapState.AVERAGE
        }
    }

    /**
     * Maps the three states from getHeatMapState to three fixed color resources, so the colors
     * change in steps with no blending.
     */
    fun getHeatMapColor(context: Context, value: Double, standardDeviation: Double, average: Double) : Int {

        val heatMapState: HeatMapState = getHeatMapState(value, standardDeviation, average)

        return when (heatMapState) {
            HeatMapState.BELOW_AVERAGE -> ContextCompat.getColor(context, R.color.heatMapBelowAvg)
            HeatMapState.ABOVE_AVERAGE -> ContextCompat.getColor(context, R.color.heatMapAboveAvg)
            else -> ContextCompat.getColor(context, R.color.heatMapAvg)
        }
    }

    /**
     * Instead of stepping, this blends linearly from the average color toward the below or above
     * color across ±1.3 deviations.
     */
    fun getHeatMapBlendedColor(context: Context, value: Double, standardDeviation: Double, average: Double): Int {

        val standardDeviationRange = standardDeviation * 1.3 // blend range spans 1.3 deviations around the average
        val maxValue = average + standardDeviationRange
        val minValue = average - standardDeviationRange

        val belowAvgColor = ContextCompat.getColor(context, R.color.heatMapBelowAvg)
        val aboveAvgColor = ContextCompat.getColor(context, R.color.heatMapAboveAvg)
        val otherColor = ContextCompat.getColor(context, R.color.heatMapAvg)

        if(value > minValue && value < maxValue) {
            if(value < average) {
                // below average must transition from avg -> below
                val pct = (average - value) / standardDeviationRange
                return ColorUtils.blendARGB(otherColor, belowAvgColor, pct.toFloat())
            } else if(value > average) {
                // above average must transition from avg -> above
                val pct = (value - average) / standardDeviationRange
                return ColorUtils.blendARGB(otherColor, aboveAvgColor, pct.toFloat())
            }
        } else if(value < minValue) {
            return belowAvgColor
        } else if(value > maxValue) {
            return aboveAvgColor
        }
        // Reached when value equals the average exactly, and also whenever the deviation is zero
        // and value equals the average.
        return otherColor
    }

    // rounds each value and keeps only the positive ones
    fun convertUsageDataForHeatMap(usageData: List<Float>?): List<Double>? {
        // Rounding happens before filtering, so 0.4 becomes 0 and is dropped while 0.6 is kept as
        // 1.0. A null list returns null.
        return usageData?.map { it.roundToInt().toDouble() }?.filter { it > 0 }
    }

    // keeps only the positive values, without rounding
    fun convertUsageDataForHeatMapHour(usageData: List<Float>?): List<Double>? {
        // Fractional values such as 0.4 survive because nothing is rounded. A null list returns
        // null.
        return usageData?.map { it.toDouble() }?.filter { it > 0 }
    }

    fun calculateUsageAverage(usageData: List<Double>?): Double {
        // An empty list's average() is NaN, which goes through SystemUtils.ifNaNToZero before
        // rounding. [2.0, 3.0] averages 2.5, and roundToInt rounds that up, giving 3.0. A null
        // list gives 0.0.
        return usageData?.let { SystemUtils.ifNaNToZero(it.average()).roundToInt().toDouble() } ?: 0.0
    }

    fun calculateUsageHourAverage(usageData: List<Double>?): Double {
        // Same as calculateUsageAverage but keeps the fraction, so [2.0, 3.0] gives 2.5.
        return usageData?.let { SystemUtils.ifNaNToZero(it.average()) } ?: 0.0
    }

    fun createBackgroundDrawable(@ColorRes colorResId: Int, cornerRadius: Float): Drawable {
        // Each call builds a new drawable, so a caller can change one without affecting others.
        // cornerRadius is in pixels.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colorResId)
            setCornerRadius(cornerRadius)
        }
    }

    fun getInternetConnectionFriendlyName(context: Context): String? {
        var internetType: String? = null
        // The safe cast leaves every later step null, and the result null, if the service is
        // unavailable.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = connectivityManager?.activeNetwork
        // Capabilities are null when there is no active network, which leaves the result null.
        val capabilities = connectivityManager?.getNetworkCapabilities(network)
        if(capabilities != null) {
            // Order decides ties: a network reporting both Wi-Fi and cellular is labeled "Wi-Fi".
            // Any other transport returns null.
            internetType = when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "Bluetooth"
                else -> null
            }
        }
        return internetType
    }

    /**
     * Take a phone numeric string, with or without the tel: prefix, to open the phone dialer with the number in it.
     */
    fun dialNumber(context: Context?, number: String) {
        // ACTION_DIAL needs a tel: URI; "123" becomes "tel:123" and "tel:123" is left as is.
        val requiredPhoneNumber = if (number.startsWith("tel:")) number else "tel:$number"
        context?.apply {
            try {
                val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(requiredPhoneNumber) }
                // If no app handles dialing, nothing happens. Any exception is only logged.
                if (intent.resolveActivity(packageManager) != null) {
                    ContextCompat.startActivity(this, intent, null)
                }
            } catch (e: Exception) {
                Clog.e(e)
            }
        }
    }

    /**
     * Despite the name, this title-cases each word: "HELLO_WORLD" with delimiter "_" and separator
     * " " gives "Hello World". Empty pieces from adjacent delimiters stay empty, and lowercasing
     * uses Locale.ROOT so results do not vary with the device language.
     */
    fun camelCase(string: String, delimiter: String = " ", separator: String = " "): String {
        return string.split(delimiter).joinToString(separator) { word ->
            var capitalized = word.lowercase(Locale.ROOT)
            if (capitalized.isNotEmpty()) {
                capitalized = capitalized[0].titlecase() + capitalized.substring(1)
            }
            capitalized
        }
    }

    /**
     * A null URL leaves the view untouched. Each call creates its own ImageLoader, so loaders are
     * not shared between calls. On failure the errorImg drawable is shown.
     */
    fun ImageView.loadSvgOrOther(
        myUrl: String?,
        cache: Boolean = true, // cached
        @DrawableRes errorImg: Int = R.drawable.ic_no_network
    ) {
        // check url null
        if (myUrl != null) {

            // create loader
            val imageLoader = ImageLoader(this.context)

            // image request
            val svgRequest = ImageRequest
                .Builder(this.context)
                .apply {
                    // Enabled = data can be cached, Disabled = data not cached in memory
                    if (cache) { // caching enabled (default)
                        memoryCachePolicy(CachePolicy.ENABLED)
                    } else {
                        memoryCachePolicy(CachePolicy.DISABLED)
                    }
                    error(errorImg)
                    data(myUrl)
                    decoderFactory(SvgDecoder.Factory()) // << svg decoder
                }
                .target(this)
                .build()

            // req enqueue
            imageLoader.enqueue(svgRequest)
        }
    }

    fun openChromeTab(context: Context, url: String) {
        // The toolbar uses darkBlue, the page title is shown, and the share action is turned off.
        Clog.d("Opening chrome tab: {}", url)
        val customTabsIntent = CustomTabsIntent.Builder()

        // Custom styling for the chrome tab
        val colorSchemeParamBuilder = CustomTabColorSchemeParams.Builder()
        colorSchemeParamBuilder.setToolbarColor(
            ContextCompat.getColor(
                context,
                R.color.darkBlue
            )
        )
        customTabsIntent.setDefaultColorSchemeParams(colorSchemeParamBuilder.build())
        customTabsIntent.setShowTitle(true)
        customTabsIntent.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        val customTab = customTabsIntent.build()
        // NEW_TASK lets the tab start even when context is not an Activity.
        customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // If no browser can handle the intent, the error is logged instead of crashing.
            customTab.launchUrl(context, Uri.parse(url))
        } catch (exception: ActivityNotFoundException) {
            Clog.e(exception)
        }
    }
}
