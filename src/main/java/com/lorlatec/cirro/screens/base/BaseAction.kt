/*
 * Marker type that every action handled by BaseViewModel must implement.
 */
package com.lorlatec.cirro.screens.base

interface BaseAction
