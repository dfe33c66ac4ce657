package com.lorlatec.cirro.screens.footer

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.footer.LinksAndCopyrightPresenter
import com.melroria.core.screens.footer.LinksAndCopyrightScreen
import com.melroria.core.utils.VersionManager
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.LayoutLinksCopyrightFooterBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import com.lorlatec.cirro.base.BaseMvpFragment
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class LinksAndCopyrightFragment : Hilt_LinksAndCopyrightFragment<LinksAndCopyrightScreen, LinksAndCopyrightPresenter>(R.layout.layout_links_copyright_footer),
  LinksAndCopyrightScreen {
  /**
   * Nullable binding: every use goes through a safe call, so work done when no view exists
   * silently does nothing.
   */
  private val binding: LayoutLinksCopyrightFooterBinding? by viewBindingWithBinder(LayoutLinksCopyrightFooterBinding::bind)
  override val authRequired: Boolean = false
  /**
   * Written only by `setDarkMode` and read only on the `onViewCreated` path. Changing it later
   * does not recolor the footer.
   */
  private var useDarkMode = false

  @Inject
  lateinit var versionManager: VersionManager

  /**
   * The presenter receives this fragment as the screen it drives.
   */
  override fun createPresenter(configuration: PresenterConfiguration): LinksAndCopyrightPresenter {
    return LinksAndCopyrightPresenter(this, configuration)
  }

  override fun onViewCreated(savedInstanceState: Bundle?) {
    super.onViewCreated(savedInstanceState)

    setDynamicCopyright()
    configureUIListeners()

    binding?.versionInfo?.text = versionManager.getAppVersionTitle()

    // Dark mode colors are applied once the view has been laid out
    val view = view
    // If the view is not laid out yet, or a layout is pending, coloring waits for the next layout
    // change. If `view` is null, no listener is attached and dark mode is never applied.
    if (view == null || !view.isLaidOut || view.isLayoutRequested) {
      view?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // The listener removes itself first so the colors are applied on one layout pass only,
          // not on every relayout.
          view.removeOnLayoutChangeListener(this)
          if (useDarkMode) enableDarkMode()
        }
      })
    } else {
      if (useDarkMode) enableDarkMode()
    }
  }

  override fun getAnalyticsPage(): PageDescriptor? {
    return null
  }

  private fun configureUIListeners() = binding?.run {
      termsOfUseButton.setOnClickListener { presenter.onTermsOfUseClick() }
      privacyPolicyButton.setOnClickListener { presenter.onPrivacyPolicyClick() }
      reportAnErrorButton.setOnClickListener {
        // Uses a global action from the main graph rather than one tied to this fragment's
        // destination.
        val action = MainGraphDirections.actionGlobalToReportAnErrorFragment()
        navigate(action)
      }
  }

  private fun setDynamicCopyright() {
      // The current year from the device calendar fills the `rights_reserved` format string. It is
      // read only when the view is created.
      binding?.companyInfo?.text = getString(R.string.rights_reserved, Calendar.getInstance().get(Calendar.YEAR).toString())
  }

  override fun goToTermsOfUse() {
    // The title comes from resources and the URL from the inherited `remoteConfig`.
    goToPDFViewer(getString(R.string.terms_of_use_title), remoteConfig.termsOfUserUrl)
    trackAnalyticsPage(AnalyticsPageNames.termsOfUse)
  }

  override fun goToPrivacyPolicy() {
    goToPDFViewer(getString(R.string.privacy_policy_title), remoteConfig.privacyPolicyUrl)
    trackAnalyticsPage(AnalyticsPageNames.privacyPolicy)
  }

  override fun setDarkMode(enable: Boolean) {
      useDarkMode = enable
  }

  private fun enableDarkMode() {
      // `requireContext` throws if the fragment is detached, so this must run while it is
      // attached.
      val cirroBlue = ContextCompat.getColor(requireContext(), R.color.blue)
      val cirroGrey = ContextCompat.getColor(requireContext(), R.color.greyGothamBook)

      binding?.run {
          termsOfUseButton.setTextColor(cirroBlue)
          privacyPolicyButton.setTextColor(cirroBlue)
          reportAnErrorButton.setTextColor(cirroBlue)
          termsPipe.setTextColor(cirroGrey)
          privacyPipe.setTextColor(cirroGrey)
          companyInfo.setTextColor(cirroGrey)
          versionInfo.setTextColor(cirroGrey)
      }
  }

}
