/*
 * Shows the transfer-service FAQ by reading a JSON list of questions from remote config, parsing
 * it with Gson and handing the result to the Compose TosFaqScreen. Parsing and rendering happen in
 * the single-argument onViewCreated, while the two-argument overload only wires the continue
 * button to go back. The page is recorded to analytics on each resume.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import clog.Clog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.tos.FaqQuestion
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosFaqBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class TosFaqFragment : BaseTosFragment<BaseScreen, EmptyPresenter>(R.layout.fragment_tos_faq), BaseScreen {

    private val binding by viewBindingWithBinder(FragmentTosFaqBinding::bind)

    override val authRequired: Boolean = false
    override val headerTitle: Int? = R.string.transfer_service
    override var headerStep: Int = 8
    override val backEnabled: Boolean = false

    override fun createPresenter(configuration: PresenterConfiguration) = EmptyPresenter(this, configuration)

    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        val json = remoteConfig.faqQuestions

        // The anonymous TypeToken subclass keeps the generic List<FaqQuestion> type, which erasure
        // would otherwise drop, so Gson builds FaqQuestion elements instead of untyped maps.
        val type = object : TypeToken<List<FaqQuestion>>() {}.type
        // Missing or malformed config falls back to an empty list
        val faqs: List<FaqQuestion> = try {
            // Gson returns null for null or empty input, so the !! turns that case into an
            // exception that the catch below maps to the empty list.
            Gson().fromJson<List<FaqQuestion>>(json, type)!!
        } catch (e: Exception) {
            Clog.e(e)
            emptyList()
        }

        // The safe calls mean nothing is rendered if the binding is unavailable; an empty list
        // still renders the screen.
        binding?.composeView?.setContent {
            TosFaqScreen(faqs)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Continue only pops back to the previous screen and does not move forward in the flow.
        binding?.continueButton?.setOnClickListener {
            goBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the page again.
        trackAnalyticsPage(AnalyticsPageNames.transferServiceFaqs)
    }

}
