/*
 * Response contract with a mutable result code and display text.
 */
package com.melroria.core.base

interface BaseResponseModel {
    var resultCode: String
    var resultDisplayText: String
}
