/*
 * Touch interaction modes, each carrying an integer code from 0 to 3.
 */
package com.lorlatec.cirro.custom

enum class Modes(val code: Int) {
    NONE(0), DRAG(1), ZOOM(2), CLICK(3)
}
