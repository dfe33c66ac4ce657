/*
 * Declares the hook a generated Hilt component calls to inject a LinksAndCopyrightFragment.
 */
package com.lorlatec.cirro.screens.footer;

public interface LinksAndCopyrightFragment_GeneratedInjector {
  void injectLinksAndCopyrightFragment(LinksAndCopyrightFragment linksAndCopyrightFragment);
}
