/*
 * Renders a scrollable FAQ screen with a header title and divider, followed by one collapsible
 * entry per FaqQuestion in list order. TosFaqScreen provides the scroll and side padding, and
 * FaqList only stacks the entries. Each FaqEntry keeps its own expanded flag, so opening one entry
 * leaves the others as they were. When collapsed, an entry shows its question, a divider and an
 * invisible one-line answer. When expanded, the full answer and a lower divider fade in while the
 * upper divider fades out.
 */
package com.lorlatec.cirro.screens.tos

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.core.models.tos.FaqQuestion
import com.lorlatec.cirro.R

@Composable
fun TosFaqScreen(faqQuestions: List<FaqQuestion>) {

    Surface(
        modifier = Modifier.widthIn(min = 100.dp),
        color = MaterialTheme.colors.background
    ) {
        // The scroll sits on this outer column, so the header scrolls away together with the
        // entries. A nested fillMaxSize gets unbounded height here and so wraps its content.
        Column(
            modifier = Modifier
                .padding(start = 22.dp, end = 22.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A single line keeps a long localized title truncated rather than wrapped.
            Text(
                text = stringResource(id = R.string.tos_faq_header_title),
                modifier = Modifier.padding(bottom = 16.dp),
                color = Color(0xFF004789),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            Divider(
                modifier = Modifier.padding(bottom = 10.dp),
                color = Color.LightGray
            )
            FaqList(faqItems = faqQuestions)
        }
    }
}

@Composable
fun FaqList(faqItems: List<FaqQuestion>) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list leaves only the header and divider. Entries have no key, so expanded state
        // stays with a position rather than a question if the list is reordered.
        faqItems.forEach { question ->
            FaqEntry(faq = question)
        }
    }
}

@Composable
fun FaqEntry(faq: FaqQuestion) {

    // Starts collapsed. Both the question row and the answer box toggle this flag.
    var expanded by remember { mutableStateOf(false) }
    // The two alphas animate in opposite directions over 250 ms. For example, expanding moves
    // expandAlpha from 0 to 1 and dividerAlpha from 1 to 0, so once both settle, only one divider
    // is visible.
    val expandAlpha by animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = tween(
            durationMillis = 250,
        )
    )

    val dividerAlpha by animateFloatAsState(
        targetValue = if (!expanded) 1f else 0f,
        animationSpec = tween(
            durationMillis = 250,
        )
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    expanded = !expanded
                }
        ) {


            // The question takes six of the seven weight parts in the row, and the arrow takes the
            // rest.
            Text(
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 15.dp)
                    .weight(6f),
                text = faq.question,
                color = Color(0xFF67686B),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )

            // Arrow is flipped vertically while the entry is expanded
            Image(
                painter = painterResource(R.drawable.ic_cirro_down_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 17.dp, height = 10.dp)
                    .scale(scaleX = 1f, scaleY = if (expanded) -1f else 1f)
                    .weight(1f)
            )
        }

        Divider(
            color = Color.LightGray,
            modifier = Modifier.alpha(dividerAlpha)
        )

        // When collapsed, this box is fully transparent but still laid out and clickable. It
        // reserves one line of height, and tapping that blank area expands the entry.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(expandAlpha)
                .clickable { expanded = !expanded },
            contentAlignment = Alignment.Center
        ) {
            // The line limit changes at once while the alpha animates, so expanding grows the box
            // to full height first and then fades the text in.
            Text(
                modifier = Modifier.padding(start = 20.dp, bottom = 5.dp),
                text = faq.answer,
                color = Color(0xFF67686B),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                maxLines = if (expanded) Int.MAX_VALUE else 1
            )
        }
        // This divider fades in step with the answer, so it marks the bottom of an open entry.
        Divider(
            color = Color.LightGray,
            modifier = Modifier.alpha(expandAlpha)
        )

    }

}

@Composable
@Preview(showBackground = true)
private fun PreviewFaqEntry() {
    // Shows one entry in its initial collapsed state.
    FaqEntry(faq = FaqQuestion("question", "answer"))
}
