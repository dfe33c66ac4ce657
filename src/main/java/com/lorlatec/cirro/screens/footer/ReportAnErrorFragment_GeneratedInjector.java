/*
 * Declares the hook a generated Hilt component calls to inject a ReportAnErrorFragment.
 */
package com.lorlatec.cirro.screens.footer;

public interface ReportAnErrorFragment_GeneratedInjector {
  void injectReportAnErrorFragment(ReportAnErrorFragment reportAnErrorFragment);
}
