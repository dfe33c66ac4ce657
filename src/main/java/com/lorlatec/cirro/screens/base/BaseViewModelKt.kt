package com.lorlatec.cirro.screens.base

/**
 * [S]tate [A]ction
 */
