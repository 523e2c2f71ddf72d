/*
 * Renders one call-history entry as a Compose UI from a CallLogViewHolderData value, reading its
 * fields and writing nothing back. The output is a vertical stack: a clickable white pill with two
 * lines (destiny with duration, then origin with date), a tag strip when tags is non-empty, and an
 * abstract card when abstract is not null or blank. Each line has fixed-size leading icon cells, a
 * text, a weighted spacer, and a right-hand group of icons ending in a text. The only state is
 * remembered locally: the tag strip's scroll position and the abstract's expanded flag. A tap on
 * the pill hands the same data object to onInfoTap.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData
import trident.com.dialoga.apps.trident.ui.theme.colorPaleGreen
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue
import trident.com.dialoga.apps.trident.ui.theme.colorDarkGray
import trident.com.dialoga.apps.trident.ui.theme.colorGreen
import trident.com.dialoga.apps.trident.ui.theme.colorWhite
import trident.com.dialoga.apps.trident.ui.theme.colorCoolGray

/**
 * A call-log row: a destiny line and an origin line inside a white pill,
 * then an optional horizontally scrolling tag strip and an optional
 * expandable abstract card.
 */
@Composable
internal fun CallRow(
    data: CallLogViewHolderData,
    onInfoTap: (CallLogViewHolderData) -> Unit,
) {
    // Remembered at the top of the row rather than inside the tag block, so the scroll offset
    // lives as long as this row stays in composition, even while the strip is hidden because tags
    // is empty.
    val hScroll = rememberScrollState()
    // Per-row expand/collapse state for the abstract body, collapsed by
    // default.
    val abstractExpanded = remember { mutableStateOf(false) }
    // Outer stack in a fixed order: pill first, then the tag strip, then the abstract card; each
    // later block is added only when its data is present.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters: padding comes before background and clickable, so the outer 4dp
        // margin is neither painted white nor clickable. Only the pill's inner area invokes
        // onInfoTap, and it passes the whole data object back.
        Row(
            modifier = Modifier
                .padding(4.dp)
                .background(colorWhite)
                .clickable { onInfoTap(data) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives this column the width left in the pill. The weighted spacers inside
            // each line then have that width to expand into, which is what pushes the right-hand
            // icons to the edge.
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // ── Line 1: destiny ──
                Row(
                    modifier = Modifier
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Two 20dp cells plus the 4dp spacer below put the destiny text 44dp from the
                    // line start. The origin line uses the same 20 + 20 + 4 layout, so both texts
                    // start at the same x.
                    if (data.destinyDeviceDrawable != null) {
                        // Color.Unspecified leaves the drawable's own colours in place; the
                        // call-type icon next to it is tinted dark gray instead.
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                data.destinyDeviceDrawable,
                            ),
                            contentDescription = "Destiny device type",
                            modifier = Modifier.size(20.dp),
                            tint = Color.Unspecified,
                        )
                    } else {
                        // Empty cell keeps column positions stable.
                        Box(
                            modifier = Modifier
                                .size(20.dp),
                        ) {}
                    }
                    // Second fixed cell: the call-type icon, or a blank 20dp box when
                    // callTypeDrawable is null.
                    if (data.callTypeDrawable != null) {
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                data.callTypeDrawable,
                            ),
                            contentDescription = "Call type",
                            modifier = Modifier.size(20.dp),
                            tint = colorDarkGray,
                        )
                    } else {
                        // Empty cell keeps column positions stable.
                        Box(
                            modifier = Modifier
                                .size(20.dp),
                        ) {}
                    }
                    Spacer(Modifier.width(4.dp))
                    // No maxLines is set here, so a long destiny wraps instead of being cut off.
                    androidx.compose.material3.Text(
                        text = data.callDestiny,
                        color = colorDarkGray,
                    )
                    // The voice-ID icon has no size modifier, so its size comes from the drawable,
                    // unlike the 20dp icons around it. The ID text beside it is drawn at 10sp.
                    if (data.isRemoteVoiceIdVisible) {
                        Spacer(Modifier.width(4.dp))
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                R.drawable.ic_promote_user,
                            ),
                            contentDescription = "Remote voice ID",
                            tint = colorCoolGray,
                        )
                        androidx.compose.material3.Text(
                            text = data.remoteVoiceId,
                            color = colorCoolGray,
                            fontSize = 10.sp,
                        )
                    }
                    // ── Spring. Pushes the rest to the right edge. ──
                    Spacer(Modifier.weight(1f))

                    // Each optional right-hand icon brings its own 4dp spacer, so an absent icon
                    // leaves no gap. With only the LLM and storm icons present, the group is 4 +
                    // 20 + 4 + 20dp wide before the flag.
                    if (data.llmDrawable != null) {
                        Spacer(Modifier.width(4.dp))
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                data.llmDrawable,
                            ),
                            contentDescription = "LLM",
                            modifier = Modifier.size(20.dp),
                            tint = colorGreen,
                        )
                    }
                    // This is shown only when isStormCall is true, with the same 4dp gap and 20dp size
                    // as the other right-side icons.
                    if (data.isStormCall) {
                        // Same 4dp-gap-then-icon pattern as the LLM icon; the tint is dark blue.
                        Spacer(Modifier.width(4.dp))
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                R.drawable.ic_storm_call,
                            ),
                            contentDescription = "Storm",
                            modifier = Modifier.size(20.dp),
                            tint = colorDarkBlue,
                        )
                    }
                    // Emotion icons keep their own colours (Color.Unspecified), like the device
                    // and flag icons.
                    if (data.remoteEmotionDrawable != null) {
                        Spacer(Modifier.width(4.dp))
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                data.remoteEmotionDrawable,
                            ),
                            contentDescription = "Remote Emotion",
                            modifier = Modifier.size(20.dp),
                            tint = Color.Unspecified,
                        )
                    }
                    // The gender icon is the only right-hand icon tinted pale green, the same
                    // colour as the duration text.
                    if (data.genderDrawable != null) {
                        Spacer(Modifier.width(4.dp))
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                data.genderDrawable,
                            ),
                            contentDescription = "Gender",
                            modifier = Modifier.size(20.dp),
                            tint = colorPaleGreen,
                        )
                    }
                    // This is shown only when isThotAssistVisible is true, and it is placed just before
                    // the flag.
                    if (data.isThotAssistVisible) {
                        // Follows gender and precedes the always-present flag, so when it is shown
                        // it sits directly left of the flag.
                        Spacer(Modifier.width(4.dp))
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                R.drawable.ic_thotassist_sparkle,
                            ),
                            contentDescription = "Thot assist",
                            modifier = Modifier.size(20.dp),
                            tint = colorDarkBlue,
                        )
                    }
                    // This spacer and the flag icon are unconditional, so the flag column is
                    // present on every row.
                    Spacer(Modifier.width(4.dp))
                    // Falls back to a default flag drawable.
                    androidx.compose.material3.Icon(
                        painter = androidx.compose.ui.res.painterResource(
                            data.flagDrawable ?: R.drawable.ic_flag_default,
                        ),
                        contentDescription = "Flag",
                        modifier = Modifier.size(20.dp),
                        tint = Color.Unspecified,
                    )
                    Spacer(Modifier.width(4.dp))
                    androidx.compose.material3.Text(
                        text = data.callDuration,
                        color = colorPaleGreen,
                    )
                }
                // ── Line 2: origin ──
                Row(
                    modifier = Modifier
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                // The condition is inverted compared with the other cells: the red icon is drawn
                // when isPlayRecordingInvisible is false, and the blank 20dp box is drawn when it
                // is true.
                if (data.isPlayRecordingInvisible) {
                    // Empty cell keeps column positions stable.
                    Box(
                        modifier = Modifier
                            .size(20.dp),
                    ) {}
                } else {
                    // This fills the first 20dp cell of the origin line, matching the destiny
                    // device cell above it.
                    androidx.compose.material3.Icon(
                        painter = androidx.compose.ui.res.painterResource(
                            R.drawable.ic_visible_red,
                        ),
                        contentDescription = "Origin device type",
                        modifier = Modifier.size(20.dp),
                        tint = colorDarkBlue,
                    )
                }
                // This is the second 20dp cell of the origin line, tinted cool gray.
                if (data.originDeviceDrawable != null) {
                    androidx.compose.material3.Icon(
                        painter = androidx.compose.ui.res.painterResource(
                            data.originDeviceDrawable,
                        ),
                        contentDescription = "Call type",
                        modifier = Modifier.size(20.dp),
                        tint = colorCoolGray,
                    )
                } else {
                    // A blank box the same 20dp size as the icon, so the origin text keeps its
                    // 44dp start offset when there is no origin device drawable.
                    Box(
                        modifier = Modifier
                            .size(20.dp),
                    ) {}
                }
                // This spacer completes the 20 + 20 + 4 offset that matches the destiny line.
                Spacer(Modifier.width(4.dp))
                // The origin text is cool gray, so it reads as secondary to the dark-gray destiny
                // above.
                androidx.compose.material3.Text(
                    text = data.callOrigin,
                    color = colorCoolGray,
                )
                if (data.isLocalVoiceIdVisible) {
                    Spacer(Modifier.width(4.dp))
                    androidx.compose.material3.Icon(
                        painter = androidx.compose.ui.res.painterResource(
                            R.drawable.ic_promote_user,
                        ),
                        contentDescription = "Remote voice ID",
                        tint = colorCoolGray,
                    )
                    // The text is drawn at 10sp, the same as the remote voice ID.
                    androidx.compose.material3.Text(
                        text = data.localVoiceId,
                        color = colorCoolGray,
                        fontSize = 10.sp,
                    )
                }
                // ── Spring. Pushes the rest to the right edge. ──
                Spacer(Modifier.weight(1f))

                if (data.localEmotionDrawable != null) {
                    Spacer(Modifier.width(4.dp))
                    androidx.compose.material3.Icon(
                        painter = androidx.compose.ui.res.painterResource(
                            data.localEmotionDrawable,
                        ),
                        contentDescription = "Storm",
                        modifier = Modifier.size(20.dp),
                        tint = Color.Unspecified,
                    )
                }
                Spacer(Modifier.width(4.dp))
                androidx.compose.material3.Text(
                    text = data.callDate,
                    color = colorPaleGreen,
                )
            }
            }
        }

        // The strip has no top padding because the pill's outer 4dp padding already sits above it.
        // The gap between pill and strip is therefore 4dp, not 8dp.
        if (data.tags.isNotEmpty()) {
        // This Box only adds the 4dp side and bottom inset around the strip.
        Box(
            modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
        ) {
            // Modifier order: fillMaxWidth and background come before horizontalScroll, so the
            // white band spans the full width and stays still while only the tag texts scroll
            // inside the 4dp padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorWhite)
                    .padding(4.dp)
                    .horizontalScroll(hScroll),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Tags appear in list order. Every tag, including the last, is followed by an 8dp
                // spacer, so n tags add n × 8dp of spacing to the scrollable width.
                data.tags.forEach { tag ->
                    androidx.compose.material3.Text(
                        text = tag,
                        color = colorDarkBlue,
                    )
                    // This trailing spacer is placed after each tag, so the last tag also ends
                    // with 8dp of space.
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        }

        // Abstract (only when present). Clamped to 3 lines until expanded;
        // the size change is animated.
        if (!data.abstract.isNullOrBlank()) {
            // This uses the same 4dp start, end and bottom inset as the tag strip, so both cards
            // line up at the edges.
            Box(
                modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
            ) {
                // animateContentSize is first in the chain, so the animation covers the whole
                // card, background and 8dp padding included, when maxLines changes.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier
                        .animateContentSize()
                        .fillMaxWidth()
                        .background(colorWhite)
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Collapsed, the text shows at most 3 lines with an ellipsis. Expanded,
                    // Int.MAX_VALUE removes the limit in practice. The isNullOrBlank check above
                    // lets abstract be used here as non-null.
                    androidx.compose.material3.Text(
                        text = data.abstract,
                        modifier = Modifier
                            .fillMaxWidth(),
                        maxLines = if (abstractExpanded.value) Int.MAX_VALUE else 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The expand/collapse toggle is always shown, aligned
                    // to the end of the card.
                    androidx.compose.material3.TextButton(
                        onClick = {  abstractExpanded.value = !abstractExpanded.value },
                        modifier = Modifier.align(Alignment.End),
                    ) {
                        // The label reads from the same flag as maxLines: label_less while
                        // expanded and label_read_more while collapsed.
                        androidx.compose.material3.Text(
                            text = if (abstractExpanded.value) stringResource(R.string.label_less) else stringResource(R.string.label_read_more),
                            color = colorDarkBlue,
                        )
                    }
                }
            }

        }
    }

}
