/*
 * Marker type that bounds the state BaseViewModel stores and reduces.
 */
package com.lorlatec.cirro.screens.base

interface BaseState
