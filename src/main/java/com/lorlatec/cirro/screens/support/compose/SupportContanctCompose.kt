package com.lorlatec.cirro.screens.support.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.support.viewmodel.SupportViewModel

@Composable
fun DefaultPreview() {
    MaterialTheme {
    }
}

@Preview("LiveChat unavailable")
@Composable
fun SupportOptionPreview() {
    val text = stringResource(id = R.string.support_cta_live_chat)
    val painter = painterResource(id = R.drawable.ic_cirro_support_chat_inactive)
    // Passing false to clickable keeps the preview from reacting to taps, matching an unavailable
    // option.
    SupportCallToAction(
        text = text,
        painter = painter,
        isAvailable = false,
        modifier = Modifier
            .clickable(false, onClick = {})
    )
}

@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Both preview annotations apply; each calls this with no model, so only the fallback state is
 * ever previewed.
 */
@Preview("Regular Mode")
@Composable
fun SupportContactView(
    liveChatOnClick: () -> Unit,
    callOnClick: () -> Unit,
    emailOnClick: () -> Unit,
    model: SupportViewModel? = null
) {
    // With no model (as in the previews) state is null, so live chat counts as unavailable and the
    // hours fall back to the string resource.
    val state = model?.state?.collectAsState()?.value
    val isLiveChatAvailable = state?.isLiveChatAvailable ?: false
    val supportHours =
        state?.supportAvailableHoursText ?: stringResource(id = R.string.support_week_hours)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.blue)
    ) {

        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(10.dp)
                )) {

            // These refs are declared for the card's sections but nothing is placed in the layout
            // yet, so the white card draws empty.
            val (title, description, liveHours, divider1, liveChat, divider2, call, divider3, contactUs) = createRefs()
        }
    }
}

/**
 * Icon above a label, centred; the caller supplies click handling through modifier.
 */
@Composable
fun SupportCallToAction(
    text: String,
    painter: Painter,
    isAvailable: Boolean = true,
    modifier: Modifier,
    imageModifier: Modifier = Modifier
        .size(37.dp, 28.dp)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painter,
            contentDescription = text,
            modifier = imageModifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )
        Text(
            text = text,
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = 10.dp),
            color = colorResource(id = if (isAvailable) R.color.cirroBlack else R.color.greyLine),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
