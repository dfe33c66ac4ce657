/*
 * Builds the terms-of-service intro screen: a title, an address field, two paragraphs, and two
 * rows that each pair a question with a tappable colored tail. IntroScreen takes three callbacks
 * and passes only trackAddress down to SimpleTextField, while navToFaq and dialNRG are tied to the
 * two tappable tails. SimpleTextField holds its own text state. It reports the current text
 * through its callback on every edit and reports an empty string when the field is pressed or
 * clicked. The two composables share nothing but that callback.
 */
package com.lorlatec.cirro.screens.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorlatec.cirro.R

/**
 * All visible text comes from string resources, and the whole column is inset 22dp on each side.
 */
@Composable
fun IntroScreen(
    trackAddress: (String) -> Unit,
    navToFaq: () -> Unit,
    dialNRG: () -> Unit
){
    Column(modifier = Modifier.padding(start = 22.dp, end = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        // The explicit fontSize and fontWeight take precedence over the h1 style's values. With
        // maxLines = 1 and the default clip overflow, a title longer than one line is cut off
        // rather than wrapped.
        Text(text = stringResource(id = R.string.tos_intro_title), modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth(),
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.h1)
        // Each edit in the field reaches the caller through trackAddress as the full current text,
        // not as a single change.
        SimpleTextField(trackAddress)
        Spacer(Modifier.height(46.dp))
        Text(text = stringResource(id = R.string.tos_intro_paragraph_one), style = MaterialTheme.typography.body1)
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(id = R.string.tos_intro_paragraph_two), style = MaterialTheme.typography.body1)
        Spacer(Modifier.height(20.dp))
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            Text(text = stringResource(R.string.tos_intro_question_head),
                style = MaterialTheme.typography.body1)
            Spacer(Modifier.width(5.dp))
            // The offset that onClick receives is ignored, so a tap anywhere on the tail string
            // calls navToFaq. The span style colors the whole tail.
            ClickableText(
                text = AnnotatedString(
                    stringResource(R.string.tos_intro_question_tail),
                    spanStyle = SpanStyle(color = Color(0xFF35278B))
                ), style = MaterialTheme.typography.body1, onClick = { navToFaq.invoke() })
        }
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            Text(text = stringResource(R.string.tos_intro_moving_question_head),
                style = MaterialTheme.typography.body1, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(5.dp))
            // This row has the same shape as the one above. Here only the head text is semi-bold,
            // and a tap anywhere on the tail calls dialNRG.
            ClickableText(
                text = AnnotatedString(
                    stringResource(R.string.tos_intro_moving_question_tail),
                    spanStyle = SpanStyle(color = Color(0xFF35278B))
                ), style = MaterialTheme.typography.body1, onClick = { dialNRG.invoke() })
        }
    }
}

@Composable
fun SimpleTextField(
    enterAddress: (String) -> Unit
) {
    // The text is held here and never set from outside. A later empty report to the caller
    // therefore does not clear what the field shows, and the text is lost if this composable
    // leaves composition.
    var text by remember { mutableStateOf(TextFieldValue("")) }
    val interactionSource = remember { MutableInteractionSource() }
    // The same interaction source is passed to the TextField, so presses on the field itself drive
    // this value.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressing the field reports an empty address
    LaunchedEffect(isPressed) {
        if(isPressed){
            // This call runs once each time a press starts, not on every recomposition while the
            // press lasts.
            enterAddress.invoke("")
        }
    }
    TextField(
        value = text,
        onValueChange = {
            text = it
            enterAddress.invoke(text.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(2.dp, SolidColor(Color.LightGray)),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                // This is a second route to an empty report, separate from the press effect above.
                enterAddress.invoke("")
            },
        textStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold),
        placeholder = { Text(text = stringResource(id = R.string.tos_intro_address_hint)) },
        interactionSource = interactionSource,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
    )
}
