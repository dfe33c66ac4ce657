/*
 * Builds the support contact card: a white rounded panel on a blue strip, holding a heading, a
 * description, a chat hours line and a row of three tappable contact options. SupportContactView
 * reads the live chat flag and the hours text from an optional SupportViewModel's state. If there
 * is no model or no state, chat is shown as disabled and a fixed hours string is used. Each option
 * is drawn by SupportCallToAction, an icon above a label that turns grey when unavailable. Tap
 * handling comes in as lambdas, so the card keeps no state beyond what it collects.
 */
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
import androidx.compose.material.Divider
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
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.support.viewmodel.SupportViewModel

@Composable
fun DefaultPreview() {
    MaterialTheme {
    }
}

/**
 * Shows the live chat option on its own in the unavailable state, with the inactive icon and grey
 * label; clickable(false) turns taps off.
 */
@Preview("LiveChat unavailable")
@Composable
fun SupportOptionPreview() {
    val text = stringResource(id = R.string.support_cta_live_chat)
    val painter = painterResource(id = R.drawable.ic_cirro_support_chat_inactive)
    SupportCallToAction(
        text = text,
        painter = painter,
        isAvailable = false,
        modifier = Modifier
            .clickable(false, onClick = {})
    )
}

/**
 * These two preview annotations ask for the card in night and regular UI modes.
 */
@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("Regular Mode")
@Composable
fun SupportContactView(
    liveChatOnClick: () -> Unit,
    callOnClick: () -> Unit,
    emailOnClick: () -> Unit,
    model: SupportViewModel? = null
) {
    // collectAsState subscribes to model.state, so the card recomposes on each new state. A null
    // model or a null state gives null here. For example, with no model, isLiveChatAvailable
    // becomes false and supportHours comes from support_week_hours.
    val state = model?.state?.collectAsState()?.value
    val isLiveChatAvailable = state?.isLiveChatAvailable ?: false
    // Hours text from the state wins whenever it is non-null; the resource string is only a
    // fallback.
    val supportHours =
        state?.supportAvailableHoursText ?: stringResource(id = R.string.support_week_hours)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.blue)
    ) {

        // Padding comes before background, so the white rounded panel is drawn 16dp inside the
        // blue surface, leaving a blue margin on every side.
        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(10.dp)
                )) {

            // Title, description and chat hours are stacked; below a divider the three contact
            // options share one row, split by vertical dividers.
            val (title, description, liveHours, divider1, liveChat, divider2, call, divider3, contactUs) = createRefs()
            // The title is pinned 16dp from the panel's top and start edges. The description and
            // hours lines align to its start, which forms a left column.
            Text(
                text = stringResource(id = R.string.support_contact_title),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                },
                color = colorResource(id = R.color.cirroBlack),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(id = R.string.support_contact_description),
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(title.bottom, 8.dp)
                    start.linkTo(title.start)
                },
                color = colorResource(id = R.color.cirroBlack),
                fontSize = 14.sp
            )
            Text(
                text = supportHours,
                modifier = Modifier.constrainAs(liveHours) {
                    top.linkTo(description.bottom, 8.dp)
                    start.linkTo(title.start)
                },
                color = colorResource(id = R.color.cirroBlack),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Linking both ends to the parent and using fillToConstraints stretches this divider
            // across the full width of the panel.
            Divider(
                modifier = Modifier.constrainAs(divider1) {
                    top.linkTo(liveHours.bottom, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = colorResource(id = R.color.greyLine)
            )
            // Live chat reacts to taps only inside today's chat hours.
            SupportCallToAction(
                text = stringResource(id = R.string.support_cta_live_chat),
                painter = painterResource(
                    id = if (isLiveChatAvailable) R.drawable.ic_cirro_support_chat else R.drawable.ic_cirro_support_chat_inactive
                ),
                isAvailable = isLiveChatAvailable,
                modifier = Modifier
                    .constrainAs(liveChat) { top.linkTo(divider1.bottom) }
                    .clickable(isLiveChatAvailable, onClick = liveChatOnClick)
                    .padding(16.dp)
            )
            // Each vertical divider is 1dp wide and 48dp tall and is centred vertically on the
            // live chat option. Both divider2 and divider3 follow liveChat's edges, not the option
            // beside them.
            Divider(
                modifier = Modifier
                    .constrainAs(divider2) {
                        top.linkTo(liveChat.top)
                        bottom.linkTo(liveChat.bottom)
                    }
                    .size(1.dp, 48.dp),
                color = colorResource(id = R.color.greyLine)
            )
            // The call option has no availability check: it is always clickable, and isAvailable
            // keeps its default of true, so its label stays black.
            SupportCallToAction(
                text = stringResource(id = R.string.layout_call_us),
                painter = painterResource(id = R.drawable.ic_cirro_support_phone),
                modifier = Modifier
                    .constrainAs(call) { top.linkTo(divider1.bottom) }
                    .clickable(onClick = callOnClick)
                    .padding(16.dp)
            )
            Divider(
                modifier = Modifier
                    .constrainAs(divider3) {
                        top.linkTo(liveChat.top)
                        bottom.linkTo(liveChat.bottom)
                    }
                    .size(1.dp, 48.dp),
                color = colorResource(id = R.color.greyLine)
            )
            SupportCallToAction(
                text = stringResource(id = R.string.support_email_us),
                painter = painterResource(id = R.drawable.ic_cirro_support_email),
                modifier = Modifier
                    .constrainAs(contactUs) { top.linkTo(divider1.bottom) }
                    .clickable(onClick = emailOnClick)
                    .padding(16.dp)
            )
            // The three options and two dividers get no horizontal links of their own; this chain
            // places them. SpreadInside puts liveChat at the panel's start edge and contactUs at
            // its end edge, then spaces the rest evenly between them.
            createHorizontalChain(liveChat, divider2, call, divider3, contactUs, chainStyle = ChainStyle.SpreadInside)
        }
    }
}

/**
 * Callers must pass modifier, because that is where constraints, click handling and padding go. At
 * the call sites, clickable comes before padding, so the padded 16dp area around the icon and
 * label also responds to taps.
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
        // The label text doubles as the content description, so accessibility services read the
        // same words. Fit scales the icon to fit within the default 37 by 28 dp box without
        // cropping.
        Image(
            painter = painter,
            contentDescription = text,
            modifier = imageModifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )
        // The label keeps its natural width and sits 10dp below the icon. When unavailable, it
        // uses greyLine, the same colour as the dividers.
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
