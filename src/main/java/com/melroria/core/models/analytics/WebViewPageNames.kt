/*
 * Links each web-view screen to the page descriptor reported for it. UNDEFINED carries null.
 */
package com.melroria.core.models.analytics

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

enum class WebViewPageNames(val pageDescriptor: PageDescriptor?){
    REPORT_AN_ERROR(AnalyticsPageNames.reportAnError),
    PRIVACY_POLICY(AnalyticsPageNames.privacyPolicy),
    TERMS_OF_USE(AnalyticsPageNames.termsOfUse),
    UNDEFINED(null)
}
