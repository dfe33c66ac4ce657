/*
 * Shows an address search screen: a focused text field that reports each edit upward as a trimmed
 * query, above a scrolling list of candidate addresses supplied by the caller. The field's text is
 * kept in local state and passed down to every row, where addressText bolds the first match of the
 * uppercased query in the street line. Tapping a row returns that address through the selection
 * callback. Fetching new candidates and acting on a selection are left to the caller.
 */
package com.lorlatec.cirro.screens.tos

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.core.models.tos.TOSSmartyAddress
import com.lorlatec.cirro.R

@Composable
fun TosSmartyStreetListAndEdit(rootAddress: String,
                               addressList: List<TOSSmartyAddress>,
                               addressSelectedLambda: (TOSSmartyAddress) -> Unit,
                               newAddressListLambda: (String) -> Unit) {
    // remember has no key, so rootAddress only sets the starting text on first composition; later
    // changes to rootAddress do not replace what the user has typed.
    var addressText by remember { mutableStateOf(rootAddress) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, the effect runs once when the screen enters composition, after the
    // focusRequester modifier below is attached, so the field takes focus without a tap.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column(verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.tos_smarty_header),
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.h1
        )
        TextField(
            value = addressText,
            onValueChange = {
                if (it.isNotEmpty()) {
                    // The query is sent only when the raw text is non-empty, so deleting down to
                    // empty requests no new list. Text made only of spaces is still sent, as an
                    // empty string after trimming.
                    newAddressListLambda(it.trim())
                }
                addressText = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    BorderStroke(2.dp, Color.LightGray),
                    RoundedCornerShape(4.dp)
                )
                .focusRequester(focusRequester),
            textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
            placeholder = { Text(text = "Enter your address") },
            trailingIcon = {
                IconButton(onClick = { addressText = "" }) {
                    // Clearing only resets local state and does not call newAddressListLambda, so
                    // the current results stay listed with no highlight.
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
            },
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color(0xFFFFFFFF),
                                                       focusedIndicatorColor = Color.Transparent,
                                                       unfocusedIndicatorColor = Color.Transparent,
                                                       disabledIndicatorColor = Color.Transparent)
        )
        // The untrimmed field text is passed for highlighting, so a trailing space must also
        // appear in a street line for that row to be highlighted.
        TosSmartySearchList(addressList, addressSelectedLambda, addressText)
    }
}

@Composable
fun TosSmartySearchList(addressList: List<TOSSmartyAddress>, addressLambda: (TOSSmartyAddress) -> Unit, addressTextValue: String) {
    LazyColumn {
        items(addressList) { address ->
            TosAddress(address, addressLambda, addressTextValue)
        }
    }
}

@Composable
fun TosAddress(address: TOSSmartyAddress, addressLambda: (TOSSmartyAddress) -> Unit, addressTextValue: String) {
    Row(modifier = Modifier.padding(all = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // The click handler is on the inner Column, so the street line, city line and divider are
        // tappable, but the Row's 8dp padding around them is not.
        Column(
            modifier = Modifier.clickable(onClick = {addressLambda(address)}),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text = addressText(address.street, address.aptDesignator, address.aptUnit, addressTextValue),
                 style = MaterialTheme.typography.subtitle2)
            Spacer(modifier = Modifier.height(4.dp))
            Surface(
                shape = MaterialTheme.shapes.medium,
                modifier = Modifier.animateContentSize()
            ) {
                Text(text = "${address.city}, ${address.state} ${address.zipCode}",
                     modifier = Modifier.padding(bottom = 2.dp),
                     color = Color(0xFFADB1B4),
                     style = MaterialTheme.typography.body2)
            }
            Divider(color = Color.Gray)
        }
    }
}

@Composable
fun addressText(streetName: String?, aptDesignation: String?, aptUnit: String?, addressTextValue: String): AnnotatedString {
    // With no designator the line is just the street. Otherwise the designator and unit are joined
    // by a hyphen: street "12 OAK AVE", designator "APT", unit null gives "12 OAK AVE APT-". A
    // null street becomes an empty prefix.
    val addressValue = if (aptDesignation == null) {
        "${streetName ?: ""}"
    } else {
        "${streetName ?: ""} $aptDesignation-${aptUnit ?: ""}"
    }

    val addressTextValueUpper = addressTextValue.uppercase()
    // indexOf is case-sensitive and finds only the first match, so a row is highlighted only if
    // its street line contains the uppercased query in that exact case. Example: line "123 MAIN
    // ST", query "main" gives x = 4 and y = 8, which bolds "MAIN".
    val x = addressValue.indexOf(addressTextValueUpper)
    val y = x + addressTextValue.length

    val styledText = buildAnnotatedString {
        append(addressValue)
        addStyle(
            style = SpanStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            ),
            start = 0,
            end = addressValue.length
        )

        // highlight text from start to end positions
        if (x != -1 && addressTextValue.isNotEmpty()) {
            // The isNotEmpty guard matters because indexOf("") returns 0, which would otherwise
            // add a zero-length span at the start. This span is applied over the 14sp base style
            // that covers the whole line.
            addStyle(
                style = SpanStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.ExtraBold
                ),
                start = x,
                end = y
            )
        }
    }
    return styledText
}
