// Stand-in for the clog logging library (extension clog.dsl.tag), which no registry serves.
package clog.dsl

import clog.Clog
import clog.ClogProfile

/** A profile that logs through the current logger under the fixed [tag]. */
fun Clog.tag(tag: String): ClogProfile = instance.copy(tag = tag)
