/*
 * Helpers shared across the player app, covering five areas. Stream, movie, series, timeshift and
 * EPG addresses are built from credentials in PlaylistPrefs.prefs and settings in
 * Prefs.helperPrefs. Player or cast screens are chosen from stored player names. Layout widgets
 * get final positions from resolved anchors: constrainHorizontal and constrainVertical walk each
 * anchor's dependents, place them directly or through the center/align helpers, and recurse one
 * level deeper for every widget placed. computeDiff runs a middle-snake diff into a
 * DiffUtil.DiffResult. The remaining helpers canonicalize hosts, do CIE color math and parse
 * values. The layout pass needs anchors with final values before it runs. Sort-order and reset
 * helpers also null the in-memory category caches kept by MovieCatalog, ChannelCatalog and
 * AppState.
 */
package app.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.widget.ResumeWithExceptionTask
import androidx.recyclerview.widget.DiffUtil

import ui.animation.RingAnimatorListener
import ui.animation.RingTarget

import builders.BuildableList

import bytes.ByteSink

import cache.SessionCache

import cast.CastActions

import catalog.MovieCatalog

import channels.ChannelCatalog

import collect.FlagSet

import color.ColorMath

import com.bumptech.glide.AppState
import com.bumptech.glide.PlaylistPrefs
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.internal.cast.a2_2
import com.player.devplayer.activities.AppActivity
import com.google.android.gms.internal.cast.z1_2
import com.player.devplayer.activities.ExternalPlayerActivity
import com.player.devplayer.activities.MultiUserActivity
import com.player.devplayer.activities.PlayExternalPlayerActivity
import com.player.devplayer.activities.WelcomeActivity
import com.player.devplayer.models.EpgListing
import com.player.devplayer.models.EpisodeSeasonModel
import com.player.devplayer.models.StreamDataModel
import com.player.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.player.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.tppro.telecom.R

import compat.ResourceColors

import device.DeviceHelper

import di.FragmentContextFixEntryPoint

import html.HtmlText

import http.HttpMediaType
import http.HttpResponse
import http.HttpResponseBuilder

import httpinternal.HostParser
import httpinternal.StrippedBody

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Dispatchers

import layout.AnchorType
import layout.LayoutAnchor
import layout.LayoutWidget
import layout.LineWidget
import layout.WidgetContainer

import measure.MeasureCallback
import measure.MeasureResult

import app.player.binding.PlayerHost

import pools.ObjectPool

import prefs.Prefs

import results.FailureResult

import toasts.AppToasts

import java.net.IDN
import java.net.InetAddress
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * A Kotlin object, so the properties declared at the bottom are created once, when AppUtils is
 * first used, and are shared by every caller.
 */
object AppUtils {

    /**
     * "expdate" holds seconds, which are multiplied by 1000 for Date. A value that does not parse
     * as an Int falls back to 1 second. An absent or empty value shows the "unlimited" string,
     * taken from AppActivity.instance when context is null.
     */
    @JvmStatic
    fun getExpiryDate(context: Context?): String {
        val expDate = PlaylistPrefs.prefs?.getString("expdate", "") ?: ""
        var formattedDate = ""
        if (expDate.isNotEmpty()) {
            // Values that do not fit an Int also end up here: a number above 2147483647 throws
            // NumberFormatException and becomes 1 second. A stored "86400" becomes 86,400,000 ms
            // after the epoch.
            val expireTimestamp: Long = try {
                expDate.toInt().toLong()
            } catch (e: NumberFormatException) {
                1
            }
            val date = Date(expireTimestamp * 1000L)
            // The pattern spells out the month name in the device locale, so the text changes with
            // the user's language.
            val dateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
            formattedDate = dateFormat.format(date)
        } else {
            formattedDate = if (context != null) {
                context.getString(R.string.unlimited)
            } else {
                AppActivity.instance.getString(R.string.unlimited)
            }
        }
        return formattedDate
    }

    /**
     * The player choice and the link travel as the extras "player_type" and "url"; either may be
     * null and is put as a null extra.
     */
    fun startExternalPlayer(context: Context, link: String?, externalPlayer: String?) {

        val activity = Intent(context, ExternalPlayerActivity::class.java)
        activity.putExtra("player_type", externalPlayer)
        activity.putExtra("url", link)
        context.startActivity(activity)
    }

    /**
     * Only spaces are replaced; every other character passes through untouched. "a b c" becomes
     * "a%20b%20c". The stream, series, movie and timeshift builders all pass their result through
     * here.
     */
    fun encodeUrl(url: String): String {
        return java.util.regex.Pattern.compile(" ").matcher(url).replaceAll("%20")
    }

    /**
     * A null or empty input returns an empty string. Any exception while cleaning falls back to
     * the original text, or to empty when that was null.
     */
    fun sanitizeText(text: String?): String {
        var cleanText = ""
        try {
            if (text.isNullOrEmpty().not()) {
                cleanText = text?.replace("[^-+*.-\$#@\u2026]*", "") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cleanText = text ?: ""
        }
        return cleanText
    }

    /**
     * Places a widget connected on both horizontal sides between its two anchor targets, weighted
     * by horizontalBias.
     */
    fun centerHorizontally(anInt: Int, widget: LayoutWidget, mm: MeasureCallback, b: Boolean) {
        var center = widget.horizontalBias
        val startAnchor = widget.left
        var min = startAnchor.target.finalValue()
        val endAnchor = widget.right
        var max = endAnchor.target.finalValue()
        val min2 = startAnchor.margin() + min
        val max2 = max - endAnchor.margin()
        // both sides attached to the same position: plain centering
        if (min == max) {
            center = 0.5f
        } else {
            min = min2
            max = max2
        }
        val width = widget.width()
        // span is the free space left after the widget's width. When the start ends up past the
        // end, the span is measured in the reverse direction and the widget is laid out leftwards
        // from min.
        var span = max - min - width
        if (min > max) {
            span = min - max - width
        }
        // The 0.5 is added only for a positive span, so positive offsets round half up and others
        // truncate toward zero. With min 10, max 110, width 40 and bias 0.5: span 60, offset (30 +
        // 0.5) truncated to 30, so the widget spans 40..80.
        val offset = (if (span > 0) center * span + 0.5f else center * span).toInt()
        val val1 = if (min > max) min - offset else min + offset
        val val2 = if (min > max) val1 - width else val1 + width
        widget.setFinalHorizontal(val1, val2)
        // The widget now has final horizontal edges, so its own dependents are resolved one level
        // deeper.
        constrainHorizontal(anInt + 1, widget, mm, b)
    }

    fun fromHtml(source: String): Spanned {
        val result: Spanned
        // On API 24 and up, parsing goes through HtmlText.parse; older releases use the
        // single-argument Html.fromHtml, which those versions provide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = HtmlText.parse(source)
        } else {
            result = Html.fromHtml(source)
        }
        return result
    }

    /**
     * Sizes and places a dependent widget whose width comes from its constraints rather than a
     * fixed value, then propagates from it.
     */
    fun alignHorizontally(
        anInt: Int,
        parent: LayoutWidget,
        mm: MeasureCallback,
        widget: LayoutWidget,
        b: Boolean
    ) {
        val center = widget.horizontalBias
        val startAnchor = widget.left
        val startTarget = startAnchor.target.finalValue()
        val start = startAnchor.margin() + startTarget
        val endAnchor = widget.right
        val end = endAnchor.target.finalValue() - endAnchor.margin()
        // Nothing is set and nothing propagates when the margins leave no room, i.e. end is before
        // start.
        if (end >= start) {
            var result = widget.width()
            // A widget with visibility 8 keeps its current width; only other widgets take a size
            // from the match mode.
            if (widget.visibility != 8) {
                val matchDefault = widget.horizontalMatchDefault
                if (matchDefault == 2) {
                    val parentW = if (parent is WidgetContainer) parent.width() else parent.parent.width()
                    result = (widget.horizontalBias * 0.5f * parentW).toInt()
                } else if (matchDefault == 0) {
                    // Mode 0 fills exactly the space between the two margins.
                    result = end - start
                }
                // The minimum always applies; the maximum is a cap only when it is positive. With
                // start 0, end 200, mode 0 and max 120, the width becomes 120.
                result = Math.max(widget.minMatchWidth, result)
                val max = widget.maxMatchWidth
                if (max > 0) {
                    result = Math.min(max, result)
                }
            }
            // Continuing that example with bias 0.5: s = 0 + (0.5 × 80 + 0.5) truncated = 40, so
            // the widget spans 40..160.
            val s = start + (center * (end - start - result) + 0.5f).toInt()
            val e = result + s
            widget.setFinalHorizontal(s, e)
            constrainHorizontal(anInt + 1, widget, mm, b)
        }
    }

    @JvmStatic
    fun isTablet(context: Context): Boolean {
        // Only the size bits of screenLayout are kept. Large and extra-large count as tablets;
        // small, normal and undefined do not.
        val screenSize: Int = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Vertical counterpart of centerHorizontally: it uses verticalBias, top and bottom anchors,
     * and height, and has no boolean to pass on.
     */
    fun centerVertically(anInt: Int, widget: LayoutWidget, mm: MeasureCallback) {
        var center = widget.verticalBias
        val topAnchor = widget.top
        var min = topAnchor.target.finalValue()
        val bottomAnchor = widget.bottom
        var max = bottomAnchor.target.finalValue()
        val min2 = topAnchor.margin() + min
        val max2 = max - bottomAnchor.margin()
        // both sides attached to the same position: plain centering
        if (min == max) {
            center = 0.5f
        } else {
            min = min2
            max = max2
        }
        val span = widget.height()
        // With top target 0, bottom target 300, margins 0, height 100 and bias 0.25: span2 200,
        // offset 50.5 truncated to 50, so the widget spans 50..150.
        var span2 = max - min - span
        if (min > max) {
            span2 = min - max - span
        }
        val offset = (if (span2 > 0) center * span2 + 0.5f else center * span2).toInt()
        var top = min + offset
        var bottom = top + span
        // Reversed anchors lay the widget out upward from min, so bottom ends up above top by the
        // height.
        if (min > max) {
            top = min - offset
            bottom = top - span
        }
        widget.setFinalVertical(top, bottom)
        constrainVertical(anInt + 1, widget, mm)
    }

    /**
     * Returns -1 for an empty list, matching the index that List.lastIndex would give.
     */
    fun lastIndexOf(list: List<*>): Int {
        return list.size - 1
    }

    /**
     * Vertical counterpart of alignHorizontally. Match mode 0 fills end - start, minMatchHeight is
     * a floor, maxMatchHeight is a cap only when positive, and nothing happens when end is before
     * start.
     */
    fun alignVertically(anInt: Int, parent: LayoutWidget, mm: MeasureCallback, widget: LayoutWidget) {
        val center = widget.verticalBias
        val topAnchor = widget.top
        val topTarget = topAnchor.target.finalValue()
        val start = topAnchor.margin() + topTarget
        val bottomAnchor = widget.bottom
        val end = bottomAnchor.target.finalValue() - bottomAnchor.margin()
        if (end >= start) {
            var result = widget.height()
            if (widget.visibility != 8) {
                val matchDefault = widget.verticalMatchDefault
                if (matchDefault == 2) {
                    val parentH = if (parent is WidgetContainer) parent.height() else parent.parent.height()
                    result = (center * 0.5f * parentH).toInt()
                } else if (matchDefault == 0) {
                    result = end - start
                }
                result = Math.max(widget.minMatchHeight, result)
                val max = widget.maxMatchHeight
                if (max > 0) {
                    result = Math.min(max, result)
                }
            }
            // With start 100, end 400, final height 100 and bias 0.5, the top becomes 100 + (0.5 ×
            // 200 + 0.5) truncated = 200, so the widget spans 200..300.
            val s = start + (center * (end - start - result) + 0.5f).toInt()
            val e = result + s
            widget.setFinalVertical(s, e)
            constrainVertical(anInt + 1, widget, mm)
        }
    }

    /**
     * The stored host is concatenated as is, with no separator added, so its own trailing
     * characters decide how the path joins.
     */
    fun buildStreamUrl(streamId: String?): String {
        val fileFormat: String = Prefs.helperPrefs?.getString("live_format", "") ?: ""
        val url: String
        // With no live_format set, the path has no "live/" segment and no extension: host +
        // user/password/streamId.
        if (fileFormat.isEmpty()) {
            url = encodeUrl(
                (PlaylistPrefs.prefs?.getString("url", "") ?: "") + (PlaylistPrefs.prefs?.getString(
                    "username",
                    ""
                ) ?: "") + "/" + (PlaylistPrefs.prefs?.getString("password", "") ?: "") + "/" + streamId
            )
        } else {
            // With a format set, host H, user u, password p, id 7 and format ".m3u8" give H +
            // "live/u/p/7.m3u8" before spaces are encoded.
            url = encodeUrl(
                (PlaylistPrefs.prefs?.getString("url", "") ?: "") + "live/" + (PlaylistPrefs.prefs?.getString(
                    "username",
                    ""
                ) ?: "") + "/" + (PlaylistPrefs.prefs?.getString(
                    "password",
                    ""
                ) ?: "") + "/" + streamId + fileFormat
            )
        }

        return url
    }

    /**
     * A null context does nothing, and a null view passes a null window token. Any exception,
     * including a failed cast of the service, is printed and swallowed.
     */
    fun hideKeyboard(context: Context?, view: View?) {
        if (context != null) {
            try {
                context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .run { this as InputMethodManager }
                    .hideSoftInputFromWindow(view?.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The result keeps everything the builder copies from the original, but its body is swapped
     * for a StrippedBody built from the original body's content type and length.
     */
    fun copyResponse(response: HttpResponse): HttpResponse {
        val builder = HttpResponseBuilder(response)
        val body = response.body
        builder.body = StrippedBody(body.contentType(), body.contentLength())
        return builder.build()
    }

    /**
     * Returns the text after the last "/", or the whole string when there is no slash (lastIndexOf
     * gives -1, so the substring starts at 0). "a/b/c.mp4" gives "c.mp4"; a trailing slash gives
     * "". Null, empty input and any exception give "".
     */
    fun getFileName(url: String?): String {
        try {
            if (!url.isNullOrEmpty()) {
                val fileName = url.substring(url.lastIndexOf("/") + 1)
                if (fileName.contentEquals(".")) {
                    fileName.substring(0, fileName.indexOf("."))
                }
                return fileName
            }
        } catch (e: Exception) {
        }
        return ""
    }

    suspend fun suspendWithError(exception: Exception) {
        // the exception is delivered from a Default dispatcher task, so the caller always suspends first
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, ResumeWithExceptionTask(continuation, exception, 24, 0))
            // Returning the suspension marker means the function can only finish when the
            // dispatched task resumes the continuation, and it does so with the given exception,
            // which is then thrown at the call site.
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Each letter becomes its 1-based alphabet position, ignoring case; other characters are kept.
     * "Ab2" becomes "122". The mapping is not reversible: "K" and "AA" both give "11".
     */
    fun convertLettersToNumbers(input: String): String {
        var output = ""
        for (char in input) {
            output += if (char.isLetter()) {
                val base = if (char.isUpperCase()) 'A' else 'a'
                (char - base + 1)
            } else {
                char
            }
        }
        // The converted string is logged under the "sorting" tag on every call.
        android.util.Log.d("sorting", "result-> $output")
        return output
    }

    /**
     * A missing property, or one the SecurityManager refuses to read, returns the default, which
     * is not checked against the range.
     */
    fun getSystemLong(key: String, default: Long, min: Long, max: Long): Long {
        val value = try { System.getProperty(key) } catch (e: SecurityException) { null } ?: return default
        val parsed = value.toLongOrNull()
            ?: error("System property '$key' has unrecognized value '$value'")
        // The range is inclusive. With min 1 and max 10, "10" passes and "12" throws
        // IllegalStateException.
        if (parsed !in min..max) error("System property '$key' should be in range $min..$max, but is '$parsed'")
        return parsed
    }

    @JvmStatic
    fun getPrimaryDarkColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme

        // The true flag resolves references, so a color attribute that points at a color resource
        // yields the final ARGB value in data.
        theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)

        // If the theme lacks the attribute, the TypedValue is left as constructed and data stays
        // 0.
        return typedValue.data
    }

    fun getSystemInt(key: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
        // The int bounds are widened to Long, so any value that passes the range check fits back
        // into an Int without truncation.
        return getSystemLong(key, default.toLong(), min.toLong(), max.toLong()).toInt()
    }

    /**
     * The Nothing return type lets callers use this in expressions where a value is expected, for
     * example after an elvis operator.
     */
    fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }

    /**
     * A null episode returns an empty string, not a URL.
     */
    fun buildSeriesUrl(seriesItem: EpisodeSeasonModel?): String {
        var finalUrl = ""
        if (seriesItem != null) {
            // The path is host + "series/" + user/password/id + "." + extension, with "mp4" when
            // containerExtension is null. Episode 42 with extension "mkv" ends in "/42.mkv".
            finalUrl =
                (PlaylistPrefs.prefs?.getString("url", "") ?: "") + "series/" + (PlaylistPrefs.prefs?.getString(
                    "username",
                    ""
                ) ?: "") + "/" + (PlaylistPrefs.prefs?.getString(
                    "password",
                    ""
                ) ?: "") + "/" + seriesItem.id + "." + (seriesItem.containerExtension ?: "mp4")
            finalUrl = encodeUrl(finalUrl)
        }
        return finalUrl
    }

    /**
     * Pairs with failure(): a FailureResult has its wrapped exception rethrown, and any other
     * value, including null, returns normally.
     */
    fun throwOnFailure(result: Any?) {
        if (result is FailureResult) throw result.exception
    }

    /**
     * Keeps everything before the first "&", then cuts that piece after its last "/".
     * "H/a/b.ts&x=1" gives "H/a/".
     */
    fun getFirstUrlPart(url: String?): String {
        var str = ""
        try {
            // A null url fails the !! here; that exception is caught below and an empty string is
            // returned.
            val parts = url!!.split("&")
            // split always returns at least one element, so this holds even for input with no "&".
            // A first piece without "/" yields "" because the end index becomes 0.
            if (parts.isNotEmpty()) {
                str = parts[0].substring(0, parts[0].lastIndexOf("/") + 1)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
        return str
    }

    /**
     * Returns a canonical form of the host, or null when it cannot be parsed. Any ":" routes the
     * input to the IPv6 path; everything else goes through IDN.
     */
    fun canonicalizeHost(host: String): String? {
        if (host.contains(":")) {
            val hostnameBytes: ByteArray =
                if (host.startsWith("[") && host.endsWith("]")) {
                    HostParser.decodeIpv6(
                        1,
                        host.length - 1,
                        host
                    )
                } else {
                    HostParser.decodeIpv6(0, host.length, host)
                } ?: return null
            // getByAddress turns an IPv4-mapped IPv6 address into a four-byte IPv4 address, which
            // is why the size is checked below.
            val inetAddress = InetAddress.getByAddress(hostnameBytes)
            val address = inetAddress.address
            if (address.size == 16) {
                // find the longest run of zero groups (at least two groups) to collapse as "::"
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    val runStart = i
                    // Counts are in bytes, two per group. A run must cover at least two groups (4
                    // bytes) to be collapsed, and only a strictly longer run replaces an earlier
                    // one, so the first of two equal runs wins.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val runLength = i - runStart
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart
                        longestRunLength = runLength
                    }
                    i += 2
                }
                val result = ByteSink()
                i = 0
                while (i < address.size) {
                    // At the run start one ":" is written; the following group adds its own ":"
                    // prefix, which forms "::". For groups g0 g1 0 0 0 0 0 g7 the output is
                    // g0:g1::g7.
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        // A run that reaches the end has no following group to supply the second
                        // colon, so it is written here. The all-zero address becomes "::".
                        if (i == 16) result.writeByte(':'.code)
                    } else {
                        if (i > 0) result.writeByte(':'.code)
                        // Each group is built from two unsigned bytes, high byte first, and
                        // written through writeHex.
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        result.writeHex(group.toLong())
                        i += 2
                    }
                }
                return result.readText()
            }
            // After the 16-byte case returns, the only other length getByAddress accepts is 4,
            // which is printed in dotted form by hostAddress.
            if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
            return inetAddress.hostAddress
        }
        try {
            // Lowercasing with Locale.US keeps the result independent of the device locale. An
            // empty host converts to empty and returns null. IDN rejections surface as
            // IllegalArgumentException, which also returns null.
            val result: String = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            var hasInvalidChar = false
            for (c in result) {
                // Control characters, DEL and non-ASCII are rejected, as are the listed characters
                // that would split a URL into its parts.
                if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                    hasInvalidChar = true
                    break
                }
            }
            if (hasInvalidChar) {
                return null
            }
            // whole name must be 1..253 characters and every label 1..63 characters
            var labelsValid = false
            if (result.length in 1..253) {
                var labelStart = 0
                while (true) {
                    val dot = result.indexOf('.', labelStart)
                    val labelLength = if (dot == -1) result.length - labelStart else dot - labelStart
                    if (labelLength !in 1..63) break
                    if (dot == -1 || dot == result.length - 1) {
                        labelsValid = true
                        break
                    }
                    labelStart = dot + 1
                }
            }
            if (!labelsValid) {
                return null
            }

            return result
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Unknown keys are ignored. Each branch stores one preference and applies it straight away.
     */
    fun saveSortOrder(key: String, sortOrder: String) {
        when (key) {
            "favourite" -> {
                Prefs.helperEditor?.putString("favoriteSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "movie" -> {
                Prefs.helperEditor?.putString("VODSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "live" -> {
                Prefs.helperEditor?.putString("LiveSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "series" -> {
                Prefs.helperEditor?.putString("SeriesSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "movie_category" -> {
                // The three *_category keys, which are the values getCategoryKey returns, also
                // null the matching in-memory category list before storing the new order.
                MovieCatalog.cachedCategories = null
                Prefs.helperEditor?.putString("movieCatSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "series_category" -> {
                AppState.cachedSeriesCategories = null
                Prefs.helperEditor?.putString("seriesCatSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "live_category" -> {
                ChannelCatalog.cachedCategories = null
                Prefs.helperEditor?.putString("liveCatSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "playlist" -> {
                Prefs.helperEditor?.putString("playListSubCatSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "playlist_category" -> {
                Prefs.helperEditor?.putString("playListCatSort", sortOrder)
                Prefs.helperEditor?.apply()
            }

            "type_EPISODE" -> {
                Prefs.helperEditor?.putString("episodeSort", sortOrder)
                Prefs.helperEditor?.apply()
            }
        }
    }

    // Resolves the vertical position of the widget and propagates it to every widget anchored to it.
    fun constrainVertical(anInt: Int, widget: LayoutWidget, mm: MeasureCallback) {
        // The flag is set only after all three dependent lists are processed, so a widget finished
        // in this pass is skipped on later visits.
        if (widget.resolvedVertically) return
        // The widget is measured first when it is not a container and its size can be known, so
        // its height is current before dependents are placed against it.
        if (widget !is WidgetContainer && widget.needsMeasure() && hasFixedOrWrapSize(widget)) {
            WidgetContainer.measureWidget(widget, mm, MeasureResult())
        }
        val top = widget.anchor(AnchorType.TOP)
        val bottom = widget.anchor(AnchorType.BOTTOM)
        // Both edges are read once. Top dependents are placed against startPositionV and bottom
        // dependents against endPositionV.
        val startPositionV = top.finalValue()
        val endPositionV = bottom.finalValue()
        val topDependents = top.dependents
        // Dependents are handled only once this anchor has a final value to measure from.
        if (topDependents != null && top.hasFinalValue) {
            for (dependent in topDependents) {
                // Each dependent is an anchor of another widget that targets this widget's top;
                // its owner is the widget to be placed.
                val startAnchor = dependent as LayoutAnchor
                val startWidget = startAnchor.owner
                val level = anInt + 1
                val canMeasure = hasFixedOrWrapSize(startWidget)
                if (startWidget.needsMeasure() && canMeasure) {
                    WidgetContainer.measureWidget(startWidget, mm, MeasureResult())
                }
                val startWidgetTop = startWidget.top
                val startWidgetBottom = startWidget.bottom
                val bottomTarget = startWidgetBottom.target
                val topTarget = startWidgetTop.target
                // True when the dependent is connected on both vertical sides and the anchor on
                // its other side already has a final value, so it can be centered between the two.
                val isCircularConnection =
                    (startAnchor === startWidgetTop && bottomTarget != null && bottomTarget.hasFinalValue) ||
                        (startAnchor === startWidgetBottom && topTarget != null && topTarget.hasFinalValue)
                val behaviour = startWidget.dimensionBehaviours[1]
                // A widget with vertical behaviour 3 that cannot be measured is never placed
                // directly here. It is aligned only when every listed condition holds, and it is
                // skipped either way.
                if (behaviour == 3 && !canMeasure) {
                    if (behaviour == 3 && startWidget.maxMatchHeight >= 0 && startWidget.minMatchHeight >= 0 &&
                        (startWidget.visibility == 8 || startWidget.verticalMatchDefault == 0 && startWidget.dimensionRatio == 0.0f) &&
                        !startWidget.inVerticalChain() && !startWidget.excludedFromSolving && isCircularConnection &&
                        !startWidget.inVerticalChain()
                    ) {
                        alignVertically(level, widget, mm, startWidget)
                    }
                    continue
                }
                // Widgets still waiting for a measurement are left for a later pass.
                if (startWidget.needsMeasure()) {
                    continue
                }
                // Top connected only: top = target + margin and bottom = top + height. With
                // startPositionV 100, margin 8 and height 50, the widget spans 108..158.
                if (startAnchor === startWidgetTop && startWidgetBottom.target == null) {
                    val y = startWidgetTop.margin() + startPositionV
                    startWidget.setFinalVertical(y, startWidget.height() + y)
                    constrainVertical(level, startWidget, mm)
                    continue
                }
                // Bottom connected only: bottom = target - margin and top = bottom - height. With
                // startPositionV 100, margin 8 and height 50, the widget spans 42..92.
                if (startAnchor === startWidgetBottom && startWidgetTop.target == null) {
                    val y = startPositionV - startWidgetBottom.margin()
                    startWidget.setFinalVertical(y - startWidget.height(), y)
                    constrainVertical(level, startWidget, mm)
                    continue
                }
                if (isCircularConnection && !startWidget.inVerticalChain()) {
                    centerVertically(level, startWidget, mm)
                }
            }
        }
        // A LineWidget returns here, so its bottom and baseline dependents are not handled and its
        // resolvedVertically flag is never set; later calls for it run again.
        if (widget is LineWidget) return
        // This repeats the top-dependent logic, measuring from the bottom edge. With endPositionV
        // 300 and a top-only dependent with margin 10 and height 40, the result is 310..350.
        val bottomDependents = bottom.dependents
        if (bottomDependents != null && bottom.hasFinalValue) {
            for (dependent in bottomDependents) {
                val startAnchor = dependent as LayoutAnchor
                val startWidget = startAnchor.owner
                val level = anInt + 1
                val canMeasure = hasFixedOrWrapSize(startWidget)
                if (startWidget.needsMeasure() && canMeasure) {
                    WidgetContainer.measureWidget(startWidget, mm, MeasureResult())
                }
                val startWidgetTop = startWidget.top
                val startWidgetBottom = startWidget.bottom
                val bottomTarget = startWidgetBottom.target
                val topTarget = startWidgetTop.target
                val isCircularConnection =
                    (startAnchor === startWidgetTop && bottomTarget != null && bottomTarget.hasFinalValue) ||
                        (startAnchor === startWidgetBottom && topTarget != null && topTarget.hasFinalValue)
                val behaviour = startWidget.dimensionBehaviours[1]
                if (behaviour == 3 && !canMeasure) {
                    if (behaviour == 3 && startWidget.maxMatchHeight >= 0 && startWidget.minMatchHeight >= 0 &&
                        (startWidget.visibility == 8 || startWidget.verticalMatchDefault == 0 && startWidget.dimensionRatio == 0.0f) &&
                        (!startWidget.inVerticalChain() && !startWidget.excludedFromSolving && isCircularConnection &&
                            !startWidget.inVerticalChain())
                    ) {
                        alignVertically(level, widget, mm, startWidget)
                    }
                    continue
                }
                if (startWidget.needsMeasure()) {
                    continue
                }
                if (startAnchor === startWidgetTop && startWidgetBottom.target == null) {
                    val y = startWidgetTop.margin() + endPositionV
                    startWidget.setFinalVertical(y, startWidget.height() + y)
                    constrainVertical(level, startWidget, mm)
                    continue
                }
                if (startAnchor === startWidgetBottom && startWidgetTop.target == null) {
                    val y = endPositionV - startWidgetBottom.margin()
                    startWidget.setFinalVertical(y - startWidget.height(), y)
                    constrainVertical(level, startWidget, mm)
                    continue
                }
                if (isCircularConnection && !startWidget.inVerticalChain()) {
                    centerVertically(level, startWidget, mm)
                }
            }
        }
        // Baseline dependents are handled last, after both edges have propagated.
        val baseline = widget.anchor(AnchorType.BASELINE)
        val baselineDependents = baseline.dependents
        if (baselineDependents != null && baseline.hasFinalValue) {
            val baselineValue = baseline.finalValue()
            for (dependent in baselineDependents) {
                val anchor = dependent as LayoutAnchor
                val startWidget = anchor.owner
                val level = anInt + 1
                val canMeasure = hasFixedOrWrapSize(startWidget)
                if (startWidget.needsMeasure() && canMeasure) {
                    WidgetContainer.measureWidget(startWidget, mm, MeasureResult())
                }
                // && binds tighter than ||, so a widget is skipped when it has behaviour 3 and
                // cannot be measured, or when it still needs measurement.
                if (startWidget.dimensionBehaviours[1] == 3 && !canMeasure || startWidget.needsMeasure()) {
                    continue
                }
                val startWidgetBaseline = startWidget.baseline
                // Only a dependent attached by its own baseline is placed; other anchor kinds
                // pointing at this baseline are ignored.
                if (anchor === startWidgetBaseline) {
                    val baselineY = anchor.margin() + baselineValue
                    if (startWidget.hasBaseline) {
                        // With baseline 200, margin 0, baselineDistance 30 and rawHeight 40: top
                        // 170, bottom 210, baseline 200.
                        val topY = baselineY - startWidget.baselineDistance
                        val bottomY = startWidget.rawHeight + topY
                        startWidget.positionY = topY
                        startWidget.top.setFinalValue(topY)
                        startWidget.bottom.setFinalValue(bottomY)
                        startWidgetBaseline.setFinalValue(baselineY)
                        startWidget.resolvedBaseline = true
                    }
                    // Recursion happens even when hasBaseline is false and nothing was set, so
                    // that widget's already-resolved dependents still get processed.
                    constrainVertical(level, startWidget, mm)
                }
            }
        }

        widget.resolvedVertically = true
    }

    fun getStringFromRes(stringFromRes: Int): String {
        // Resolves through AppActivity.instance rather than a passed context, so that instance
        // must be available when this is called.
        return AppActivity.instance.getString(stringFromRes)
    }

    fun getDefaultLightness(): Float {
        // The CIE inverse for L* = 50: ((50 + 16) / 116)³ × 100 gives about 18.42, the relative
        // luminance of mid-gray.
        return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
    }

    fun getTimeShiftMillis(): Long {
        // The stored value is a signed hour count; the default "0" has no sign and yields 0.
        val timeShiftHours = Prefs.helperPrefs?.getString("epg_time_shift", "0") ?: "0"


        if (timeShiftHours.isNotEmpty()) {
            var totalHours = 0
            // "+3" splits into "" and "3", giving 3 × 3,600,000 = 10,800,000 ms. "-2" gives
            // -7,200,000 ms. A non-numeric part throws NumberFormatException, which is not caught
            // here.
            if (timeShiftHours.contains("+")) {
                totalHours = timeShiftHours.split("+")[1].toInt()
            } else if (timeShiftHours.contains("-")) {
                totalHours = -timeShiftHours.split("-")[1].toInt()
            } else {
                return 0
            }

            // The product is computed in Int before widening, so it stays exact only up to about
            // 596 hours.
            return (totalHours * 60 * 60 * 1000).toLong()
        }

        return 0
    }

    fun buildTimeshiftUrl(epgListing: EpgListing, streamId: String): String {
        var url = ""
        val start: String? = epgListing.start
        val end: String? = epgListing.end
        // Missing start or end times return an empty URL.
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) {
            return url
        }
        val sdfShift = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        // programme length in minutes
        val differenceInMinutes: Long = try {
            val endTime: Date = sdfShift.parse(end)!!
            val startTime: Date = sdfShift.parse(start)!!
            (endTime.time - startTime.time) / 1000 / 60
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
        val duration = differenceInMinutes.toString()
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // The start is re-emitted in the path pattern. Parsing and formatting share the default
        // zone, so the wall-clock time is kept; failure yields "".
        val targetFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
        val time = try {
            targetFormat.format(originalFormat.parse(start)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        val fileFormat: String = Prefs.helperPrefs?.getString("live_format", "") ?: ""
        // Without a stored live_format the timeshift request asks for ".ts".
        val format: String = if (fileFormat.isEmpty()) {
            ".ts"
        } else {
            fileFormat
        }
        val url1 = PlaylistPrefs.prefs?.getString("url", "") ?: ""
        val userName = PlaylistPrefs.prefs?.getString("username", "") ?: ""
        val passWord = PlaylistPrefs.prefs?.getString("password", "") ?: ""
        // The path order is host + "timeshift/" + user/password/duration/start/streamId +
        // extension, with spaces encoded afterwards.
        url =
            url1 + "timeshift/" + userName + "/" + passWord + "/" + duration + "/" + time + "/" + streamId + format
        url = encodeUrl(url)
        return url
    }

    /**
     * A null model returns an empty string.
     */
    fun getStreamUrl(streamModel: StreamDataModel?): String {
        var finalUrl = ""
        if (streamModel != null) {
            val loginType = Prefs.helperPrefs?.getString("login_type", "xtream code api") ?: "xtream code api"
            // m3u logins store the full stream address in streamId, so it is returned as is,
            // without space encoding; null becomes "".
            if (loginType == "xtream code m3u") {
                finalUrl = streamModel.streamId ?: ""

            } else {
                // live and radio go through buildStreamUrl. Every other type is built as a movie
                // path ending in "." plus containerExtension, or "mp4".
                finalUrl =
                    if (streamModel.streamType == "radio" || streamModel.streamType == "live") {
                        buildStreamUrl(streamModel.streamId)

                    } else {

                        var movieUrl =
                            (PlaylistPrefs.prefs?.getString("url", "") ?: "") + "movie" + "/" + (PlaylistPrefs.prefs?.getString(
                                "username",
                                "",
                            ) ?: "") + "/" + (PlaylistPrefs.prefs?.getString(
                                "password",
                                ""
                            ) ?: "") + "/" + streamModel.streamId + "." + (streamModel.containerExtension
                                ?: "mp4")
                        movieUrl = encodeUrl(movieUrl)

                        movieUrl
                    }
            }
        }
        return finalUrl
    }

    fun toBoldText(textMessage: String): Spanned {
        // The message is placed inside the tags unchanged, with a trailing space inside the bold
        // text, then parsed by fromHtml.
        val text = "<font color='#ffffff'><b>$textMessage </b></font>"
        return fromHtml(text)
    }

    fun openPlayStore(context: Context) {
        val appPackageName =
            context.packageName // getPackageName() from Context or Activity object
        try {
            // A device without a handler for the store link throws ActivityNotFoundException,
            // which the catch turns into a toast.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val msgResponse = context.getString(R.string.device_not_supported)
            // getString returns an empty string rather than null for an empty resource, so only
            // the emptiness check matters here.
            if (msgResponse.isNullOrEmpty().not()) {
                AppToasts.show(3000, 3, msgResponse)

            }
        }
    }

    fun setFullscreen(flag: Int, activity: Activity) {
        try {
            val window = activity.window
            window?.also {
                // Tablets are left untouched whatever the flag.
                if (!isTablet(activity)) {
                    // Flag 2 adds FLAG_FULLSCREEN and ends with immersive-sticky plus hidden
                    // navigation; any other value clears fullscreen and shows the system bars.
                    if (2 == flag) {
                        it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        it.decorView.systemUiVisibility = 8
                        it.decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    } else {
                        it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Resolves the horizontal position of the widget and propagates it to every widget anchored to it.
    fun constrainHorizontal(
        anInt: Int,
        widget: LayoutWidget,
        mm: MeasureCallback,
        b: Boolean
    ) {
        // Horizontal counterpart of constrainVertical. Start dependents are placed against the
        // left edge and end dependents against the right edge; the boolean passes through
        // unchanged to every recursive and helper call.
        val constrainedHorizontal = widget.resolvedHorizontally
        if (constrainedHorizontal) return
        // Measures the widget itself first, under the same condition as the vertical pass, so
        // width() is current.
        if (widget !is WidgetContainer && widget.needsMeasure() && hasFixedOrWrapSize(widget)) {
            WidgetContainer.measureWidget(widget, mm, MeasureResult())
        }
        val start = widget.anchor(AnchorType.LEFT)
        val end = widget.anchor(AnchorType.RIGHT)
        val startPosition = start.finalValue()
        val endPosition = end.finalValue()
        val startDependents = start.dependents
        if (startDependents != null && start.hasFinalValue) {
            for (dependent in startDependents) {
                val source = dependent as LayoutAnchor
                val sourceOwner = source.owner
                val targetStartPosition = anInt + 1
                val sourceHorizontally = hasFixedOrWrapSize(sourceOwner)
                if (sourceOwner.needsMeasure() && sourceHorizontally) {
                    WidgetContainer.measureWidget(sourceOwner, mm, MeasureResult())
                }
                val sourceStart = sourceOwner.left
                val sourceEnd = sourceOwner.right
                val endTarget = sourceEnd.target
                val startTarget = sourceStart.target
                // True when the dependent is connected on both horizontal sides and the opposite
                // anchor already has a final value, so centerHorizontally can place it.
                val isCircularConnection =
                    (source === sourceStart && endTarget != null && endTarget.hasFinalValue) ||
                        (source === sourceEnd && startTarget != null && startTarget.hasFinalValue)
                val behaviour = sourceOwner.dimensionBehaviours[0]
                // Behaviour 3 without a knowable size is only aligned when all conditions hold.
                // The else-if chain gives the same skip as the continue statements in the
                // end-dependents loop.
                if (behaviour == 3 && !sourceHorizontally) {
                    if (behaviour == 3
                        && sourceOwner.maxMatchWidth >= 0
                        && sourceOwner.minMatchWidth >= 0
                        && (sourceOwner.visibility == 8
                            || sourceOwner.horizontalMatchDefault == 0 && sourceOwner.dimensionRatio == 0.0f
                            )
                        && !sourceOwner.inHorizontalChain()
                        && !sourceOwner.excludedFromSolving
                        && isCircularConnection
                        && !sourceOwner.inHorizontalChain()
                    ) {
                        alignHorizontally(targetStartPosition, widget, mm, sourceOwner, b)
                    }
                } else if (!sourceOwner.needsMeasure()) {
                    // Start connected only: with startPosition 20, margin 4 and width 100, the
                    // widget spans 24..124.
                    if (source === sourceStart && sourceEnd.target == null) {
                        val left = sourceStart.margin() + startPosition
                        sourceOwner.setFinalHorizontal(left, sourceOwner.width() + left)
                        constrainHorizontal(targetStartPosition, sourceOwner, mm, b)
                    } else if (source === sourceEnd && sourceStart.target == null) {
                        val right = startPosition - sourceEnd.margin()
                        sourceOwner.setFinalHorizontal(right - sourceOwner.width(), right)
                        constrainHorizontal(targetStartPosition, sourceOwner, mm, b)
                    } else if (isCircularConnection && !sourceOwner.inHorizontalChain()) {
                        centerHorizontally(targetStartPosition, sourceOwner, mm, b)
                    }
                }
            }
        }
        // LineWidgets stop after their start dependents, and their resolvedHorizontally flag is
        // left unset.
        if (widget is LineWidget) return
        val endDependents = end.dependents
        if (endDependents != null && end.hasFinalValue) {
            for (dependent in endDependents) {
                val source = dependent as LayoutAnchor
                val sourceOwner = source.owner
                val targetStartPosition = anInt + 1
                val sourceHorizontally = hasFixedOrWrapSize(sourceOwner)
                if (sourceOwner.needsMeasure() && sourceHorizontally) {
                    WidgetContainer.measureWidget(sourceOwner, mm, MeasureResult())
                }
                val sourceStart = sourceOwner.left
                val sourceEnd = sourceOwner.right
                val endTarget = sourceEnd.target
                val startTarget = sourceStart.target
                val isCircularConnection =
                    (source === sourceStart && endTarget != null && endTarget.hasFinalValue) ||
                        (source === sourceEnd && startTarget != null && startTarget.hasFinalValue)
                val behaviour = sourceOwner.dimensionBehaviours[0]
                if (behaviour == 3 && !sourceHorizontally) {
                    if (behaviour == 3
                        && sourceOwner.maxMatchWidth >= 0
                        && sourceOwner.minMatchWidth >= 0
                        && (sourceOwner.visibility == 8
                            || sourceOwner.horizontalMatchDefault == 0 && sourceOwner.dimensionRatio == 0.0f)
                        && (!sourceOwner.inHorizontalChain() && !sourceOwner.excludedFromSolving && isCircularConnection && !sourceOwner.inHorizontalChain())
                    ) {
                        alignHorizontally(targetStartPosition, widget, mm, sourceOwner, b)
                    }
                    continue
                }
                if (sourceOwner.needsMeasure()) {
                    continue
                }
                // Same rules as the start pass, measured from endPosition. With endPosition 300,
                // margin 8 and width 60, a start-only dependent spans 308..368.
                if (source === sourceStart && sourceEnd.target == null) {
                    val value = sourceStart.margin() + endPosition
                    sourceOwner.setFinalHorizontal(value, sourceOwner.width() + value)
                    constrainHorizontal(targetStartPosition, sourceOwner, mm, b)
                    continue
                }
                if (source === sourceEnd && sourceStart.target == null) {
                    val value2 = endPosition - sourceEnd.margin()
                    sourceOwner.setFinalHorizontal(value2 - sourceOwner.width(), value2)
                    constrainHorizontal(targetStartPosition, sourceOwner, mm, b)
                    continue
                }
                if (isCircularConnection && !sourceOwner.inHorizontalChain()) {
                    centerHorizontally(targetStartPosition, sourceOwner, mm, b)
                }
            }
        }
        widget.resolvedHorizontally = true
    }

    fun seal(ab: BuildableList): BuildableList {
        // A list that still has a backing reference cannot be sealed and throws
        // IllegalStateException.
        if (ab.backing != null) {
            throw IllegalStateException()
        }
        // checkIsMutable runs before the read-only flag is set; the same instance is then
        // returned, now read-only.
        ab.checkIsMutable()
        ab.isReadOnly = true
        return ab
    }

    fun lightnessToColor(lightness: Float): Int {
        // Lightness below 1 and above 99 snaps to pure black and white without any math.
        if (lightness < 1) return Color.BLACK
        if (lightness > 99) return Color.WHITE
        val fy = (lightness + 16.0f) / 116.0f
        // Above L* = 8 the cube of fy is used; at or below it, the linear segment L / 903.2963 is
        // used, as in the CIELAB inverse.
        val y = if (lightness > 8)
            fy * fy * fy
        else
            lightness / 903.2963f

        // For a neutral gray a* and b* are zero, so fx and fz equal fy and X and Z follow the same
        // rule as Y.
        val cubed = fy * fy * fy
        val x = if (cubed > 0.008856452f) cubed else (fy * 116f - 16f) / 903.2963f

        val z = if (cubed > 0.008856452f) cubed else (fy * 116f - 16f) / 903.2963f

        // The relative values are scaled by the D65 white point in whitePoint. L* = 50 gives a
        // relative Y of about 0.1842, so Y is about 18.42.
        return ColorMath.argbFromXyz(
            x * whitePoint[0],
            y * whitePoint[1],
            z * whitePoint[2]
        )
    }

    fun isFragmentContextFixed(context: Context?): Boolean {
        DiffCallback.getEntryPoint(context, FragmentContextFixEntryPoint::class.java)
        val flags = FlagSet.EMPTY
        // At most one element is allowed. An empty set returns true; otherwise the first element
        // is cast to Boolean and returned.
        check(flags.elements.size <= 1) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
        if (flags.isEmpty()) {
            return true
        }
        return flags.flagIterator().next() as Boolean
    }

    // Myers diff: splits the ranges around middle snakes and collects the matching diagonals.
    fun computeDiff(callback: DiffCallback): DiffUtil.DiffResult {
        val oldSize: Int = callback.oldSize()
        val newSize: Int = callback.newSize()

        val diagonals: MutableList<DiffUtil.Diagonal> =
            ArrayList<DiffUtil.Diagonal>()

        val stack: MutableList<DiffUtil.Range> =
            ArrayList()
        // The stack starts with the whole old-by-new range. Pieces are pushed and popped last-in
        // first-out until none are left.
        stack.add(DiffUtil.Range(oldSize, newSize))

        // The array length is always odd, with mid as the index for diagonal 0. With old 3 and new
        // 4, max = 9 and mid = 4, so k + 1 + mid stays within 0..8 for every step used.
        val max: Int = (oldSize + newSize + 1) / 2 * 2 + 1
        val forward: IntArray = IntArray(max)
        val mid = max / 2
        val backward: IntArray = IntArray(max)

        // Ranges that yield no snake are kept here and reused as the left half of later splits,
        // saving allocations.
        val pool: MutableList<DiffUtil.Range> =
            ArrayList()

        while (!stack.isEmpty()) {
            val range: DiffUtil.Range = stack.removeAt(stack.size - 1)
            val snake: DiffUtil.Snake? = run search@{
                val oldLength = range.oldListEnd - range.oldListStart
                // A range with no items on either side cannot contain a match, so it yields no
                // snake and goes back to the pool.
                if (oldLength < 1) return@search null
                val newLength = range.newListEnd - range.newListStart
                if (newLength < 1) return@search null
                // maxStep is half the combined length, rounded up, which bounds how many steps
                // each direction takes.
                val maxStep = (newLength + oldLength + 1) / 2
                // Seeding diagonal 1 lets step 0 read its start through the k + 1 branch: forward
                // begins at oldListStart and backward at oldListEnd.
                forward[1 + mid] = range.oldListStart
                backward[1 + mid] = range.oldListEnd
                for (step in 0 until maxStep) {
                    // forward pass
                    val checkInForward = Math.abs(range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart)) % 2 == 1
                    val delta = range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart)
                    var k = -step
                    while (k <= step) {
                        val startX: Int
                        var x: Int
                        // The path either comes from diagonal k - 1, moving one step along the old
                        // list (x + 1), or from k + 1, moving along the new list (x unchanged),
                        // whichever reaches further.
                        if (k != -step && (k == step || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                            startX = forward[k - 1 + mid]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + mid]
                            x = startX
                        }
                        // y follows from x and the diagonal, relative to the range origins. startY
                        // steps back one when the last move was along the new list.
                        var y = x - range.oldListStart + range.newListStart - k
                        val startY = if (step != 0 && x == startX) y - 1 else y
                        // Matching items are followed diagonally for as far as callback.sameItem
                        // agrees.
                        while (x < range.oldListEnd && y < range.newListEnd && callback.sameItem(x, y)) {
                            x++
                            y++
                        }
                        forward[k + mid] = x
                        if (checkInForward) {
                            val backwardK = delta - k
                            // An overlap occurs when the backward path on the mirrored diagonal
                            // has already reached an x at or below this one, within the previous
                            // step's bounds.
                            if (backwardK >= -step + 1 && backwardK <= step - 1 && backward[backwardK + mid] <= x) {
                                val found = DiffUtil.Snake()
                                found.startX = startX
                                found.startY = startY
                                found.endX = x
                                found.endY = y
                                found.reverse = false
                                return@search found
                            }
                        }
                        k += 2
                    }
                    // backward pass
                    val backwardDelta = range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart)
                    val checkInBackward = backwardDelta % 2 == 0
                    k = -step
                    while (k <= step) {
                        val startX: Int
                        var x: Int
                        // This mirrors the forward choice, moving toward smaller x from the end of
                        // the range.
                        if (k != -step && (k == step || backward[k + 1 + mid] >= backward[k - 1 + mid])) {
                            startX = backward[k - 1 + mid]
                            x = startX - 1
                        } else {
                            startX = backward[k + 1 + mid]
                            x = startX
                        }
                        // y is derived from the range end, since backward coordinates count down
                        // from oldListEnd and newListEnd.
                        var y = range.newListEnd - (range.oldListEnd - x - k)
                        val startY = if (step != 0 && x == startX) y + 1 else y
                        while (x > range.oldListStart && y > range.newListStart) {
                            if (!callback.sameItem(x - 1, y - 1)) {
                                break
                            }
                            x--
                            y--
                        }
                        backward[k + mid] = x
                        if (checkInBackward) {
                            val forwardK = backwardDelta - k
                            // A backward overlap is reported with start and end swapped, so the
                            // snake still reads from low to high coordinates, and reverse marks
                            // its origin.
                            if (forwardK >= -step && forwardK <= step && forward[forwardK + mid] >= x) {
                                val found = DiffUtil.Snake()
                                found.startX = x
                                found.startY = y
                                found.endX = startX
                                found.endY = startY
                                found.reverse = true
                                return@search found
                            }
                        }
                        k += 2
                    }
                }
                null
            }
            if (snake != null) {
                // Only snakes containing matched items add a diagonal; the range split below
                // happens either way.
                if (snake.diagonalSize() > 0) {
                    val yDiff = snake.endY - snake.startY
                    val xDiff = snake.endX - snake.startX
                    diagonals.add(
                        if (yDiff != xDiff) {
                            if (snake.reverse) {
                                DiffUtil.Diagonal(snake.startX, snake.startY, snake.diagonalSize())
                            } else if (yDiff > xDiff) {
                                // A forward snake from (2, 3) to (5, 7) has yDiff 4 and xDiff 3,
                                // so its diagonal starts at (2, 4).
                                DiffUtil.Diagonal(snake.startX, snake.startY + 1, snake.diagonalSize())
                            } else {
                                DiffUtil.Diagonal(snake.startX + 1, snake.startY, snake.diagonalSize())
                            }
                        } else {
                            DiffUtil.Diagonal(snake.startX, snake.startY, xDiff)
                        }
                    )
                }
                // offset the snake to convert its coordinates from the Range's area to global
                val reused: DiffUtil.Range = if (pool.isEmpty()) DiffUtil.Range()
                else pool.removeAt(pool.size - 1)
                // The reused range covers everything before the snake; the current range object is
                // narrowed to everything after it. Both are pushed, so the part after the snake is
                // popped first.
                reused.oldListStart = range.oldListStart
                reused.newListStart = range.newListStart
                reused.oldListEnd = snake.startX
                reused.newListEnd = snake.startY
                stack.add(reused)
                range.oldListEnd = range.oldListEnd
                range.newListEnd = range.newListEnd
                range.oldListStart = snake.endX
                range.newListStart = snake.endY
                stack.add(range)
            } else {
                pool.add(range)
            }
        }
        // sort snakes
        Collections.sort(diagonals, positionComparator)

        // The result gets the callback, the sorted diagonals and both working arrays.
        return DiffUtil.DiffResult(callback, diagonals, forward, backward)
    }

    @JvmStatic
    fun isLandscape(context: Context): Boolean {
        // Portrait, square and undefined orientations all return false.
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun hasFixedOrWrapSize(widget: LayoutWidget): Boolean {
        val horizontal = widget.dimensionBehaviours[0]
        val vertical = widget.dimensionBehaviours[1]
        val container = widget.parent as WidgetContainer?
        val parentHorizontal = container?.dimensionBehaviours?.get(0)
        val parentVertical = container?.dimensionBehaviours?.get(1)
        // An axis counts as known when its behaviour is 1 or 2, when it is already resolved, or
        // when it has behaviour 3 with match mode 0, no ratio and an open dimension, or with match
        // mode 1 and resolved targets for the current size.
        val isHorizontalFixed = horizontal == 1 || widget.isHorizontallyResolved() || horizontal == 2 ||
            (horizontal == 3 && widget.horizontalMatchDefault == 0 && widget.dimensionRatio == 0.0f && widget.hasOpenDimension(0)) ||
            (horizontal == 3 && widget.horizontalMatchDefault == 1 && widget.hasResolvedTargets(0, widget.width()))
        val isVerticalFixed = vertical == 1 || widget.isVerticallyResolved() || vertical == 2 ||
            (vertical == 3 && widget.verticalMatchDefault == 0 && widget.dimensionRatio == 0.0f && widget.hasOpenDimension(1)) ||
            (vertical == 3 && widget.verticalMatchDefault == 1 && widget.hasResolvedTargets(1, widget.height()))
        // With a positive dimension ratio one known axis is enough; otherwise both must be known.
        if (widget.dimensionRatio > 0.0f && (isHorizontalFixed || isVerticalFixed)) {
            return true
        }
        return isHorizontalFixed && isVerticalFixed
    }

    fun getCharset(contentType: HttpMediaType?): Charset {
        var charset: Charset = Charsets.UTF_8
        if (contentType != null) {
            // A missing content type, or one whose charset lookup returns null, falls back to
            // UTF-8.
            charset = contentType.charset(charset) ?: charset
        }
        return charset
    }

    @JvmStatic
    fun isGenuineApp(): Boolean {

        // Both conditions must hold: the installed app label must equal two MovieCatalog.decode
        // results joined by a space, and a fixed package string must equal another decoded value.
        // castOrPlay and castOrPlayStream do nothing when this is false.
        val appName = if (AppActivity.instance.applicationInfo.loadLabel(
                AppActivity.instance.packageManager
            )
                .toString() == MovieCatalog.decode("VFA=") + " " + MovieCatalog.decode("UFJP") &&
            "com.sampleapp" == MovieCatalog.decode("Y29tLnRwcHJv")
        ) {
            true
        } else {
            false
        }
        return appName
    }

    fun checkResponseChain(fieldName: String, response: HttpResponse?) {
        // A null response passes. Otherwise any linked network, cache or prior response throws
        // IllegalArgumentException, prefixed with the field name, for example
        // "cacheResponse.networkResponse != null".
        if (response != null) {
            require(response.networkResponse == null) { "$fieldName.networkResponse != null" }
            require(response.cacheResponse == null) { "$fieldName.cacheResponse != null" }
            require(response.priorResponse == null) { "$fieldName.priorResponse != null" }
        }
    }

    fun checkInternet(showAlert: Boolean): Boolean {
        return try {
            val isInternetFound = DeviceHelper.isInternetAvailable()
            // The toast appears only when the device is offline and the caller asked for it; the
            // offline result is returned either way.
            if (isInternetFound.not() && showAlert) {
                DeviceHelper.makeToast(
                    3000, 3, AppActivity.instance, "Please Check Your Internet Connection"
                ).show()

            }
            isInternetFound
        } catch (e: Exception) {
            // Any failure while checking is treated as connected.
            true
        }
    }

    /**
     * sRGB decoding: a 0..255 channel becomes linear light scaled to 0..100, ready for
     * srgbToXyzMatrix.
     */
    fun srgbToLinear(component: Int): Float {
        val normalized = component / 255.0f
        // Below the 0.04045 knee the curve is linear: 10 gives 0.0392 / 12.92 × 100 ≈ 0.30. Above
        // it the power law applies: 128 gives ((0.502 + 0.055) / 1.055)^2.4 × 100 ≈ 21.6.
        val linearized = if (normalized <= 0.04045f) {
            normalized / 12.92f
        } else {
            Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }
        return linearized * 100.0f
    }

    fun resetApiStatus() {
        // Seven stored status flags are reset, then the in-memory lists are dropped as well.
        Prefs.putBooleanPref("movieCategoryApiStatus", false)
        Prefs.putBooleanPref("movieDataApiStatus", false)
        Prefs.putBooleanPref("seriesCategoryApiStatus", false)
        Prefs.putBooleanPref("seriesDataApiStatus", false)
        Prefs.putBooleanPref("backdropApiStatus", false)
        Prefs.putBooleanPref("liveCategoryApiStatus", false)
        Prefs.putBooleanPref("liveDataApiStatus", false)
        clearCachedLists()
    }

    fun <T> singletonListOf(element: T): List<T> {
        // The list is immutable; calling add or set on it throws UnsupportedOperationException.
        return Collections.singletonList(element)
    }

    @JvmStatic
    fun clearCache(context: Context?, showMessage: Boolean): Boolean {
        var hasCacheDeleted = false
        // A null context returns false without touching any file.
        if (context == null) {
            return hasCacheDeleted
        }
        try {
            // deleteRecursively removes the cache directory itself as well as its contents, and
            // returns true only if everything was deleted. The external cache result does not
            // affect the return value, and a null external directory is skipped.
            val cacheDeleted = context.cacheDir.deleteRecursively()
            context.externalCacheDir?.deleteRecursively()
            if (cacheDeleted && showMessage) {
                val msgResponse = context.getString(R.string.cache_cleared)
                if (msgResponse.isNullOrEmpty().not()) {
                    DeviceHelper.makeToast(3000, 1, context, msgResponse).show()
                }
            }
            hasCacheDeleted = cacheDeleted
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasCacheDeleted
    }

    /**
     * An empty call returns the shared empty list. Otherwise the list is a fixed-size view over
     * the vararg array.
     */
    fun <T> listOfArgs(vararg args: T): List<T> = if (args.isNotEmpty()) args.asList() else emptyList()

    fun logoutToEnter(context: Context?) {
        // The preferences are reset even when context is null, in which case no screen is started.
        val intent = Intent(context, MultiUserActivity::class.java)
        SessionCache.counter = 0
        Prefs.helperEditor?.putBoolean("statusChecked", false)
        Prefs.helperEditor?.apply()
        Prefs.helperEditor?.putBoolean("userLogin", false)
        Prefs.helperEditor?.apply()
        // NEW_TASK together with CLEAR_TASK clears the existing back stack, so MultiUserActivity
        // becomes the only screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context?.startActivity(intent)
    }

    /**
     * AppState.cachedSeriesCategories is cleared alongside the other cached lists.
     */
    fun clearCachedLists() {
        // When epgCache() returns null there is no EPG data to drop and the assignment is skipped.
        DeviceHelper.epgCache()?.data = null
        SessionCache.cachedData = null
        ChannelCatalog.cachedCategories = null
        MovieCatalog.cachedCategories = null
        AppState.cachedSeriesCategories = null
    }

    /**
     * Single-element form of CoroutineContext.get: the element itself when its key matches,
     * otherwise null.
     */
    fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (element.key == key) element else null

    /**
     * Single-element form of minusKey: removing the element's own key leaves
     * EmptyCoroutineContext, and any other key leaves the element unchanged.
     */
    fun removeContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key)
            EmptyCoroutineContext
        else
            element

    fun clearCategoryCache(type: String?) {
        // Playlist, unknown and null types clear nothing.
        when (type) {
            "movie"  -> MovieCatalog.cachedCategories = null
            "series" -> AppState.cachedSeriesCategories = null
            "live"   -> ChannelCatalog.cachedCategories = null
        }
    }

    fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
        // Identical references, including two nulls, compare equal. Otherwise a null sorts before
        // any non-null value.
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1
        return a.compareTo(b)
    }

    /**
     * An empty list becomes the shared empty list and a one-element list becomes an immutable
     * singleton. Larger lists are returned as the same instance, not copied.
     */
    fun normalizeList(list: List<Any?>): List<Any?> = when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }

    /**
     * Wraps the exception so that throwOnFailure rethrows it later.
     */
    fun failure(exception: Throwable): FailureResult =
        FailureResult(exception)

    fun toFloatSafe(value: Double?): Float {
        return try {
            // A null input gives 0. Converting Double to Float does not throw; values beyond the
            // Float range become infinity.
            value?.toFloat() ?: 0.0f
        } catch (e: Exception) {
            e.printStackTrace()
            0.0f
        }
    }

    fun animateFloat(view: View, from: Float, to: Float, ring: RingTarget): ValueAnimator {
        // The animator runs 500 ms from the start value to the end value with a linear
        // interpolator and is returned unstarted, so the caller must call start().
        return ValueAnimator.ofFloat(from, to).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener(RingAnimatorListener(ring, view, 0))
        }
    }

    fun integerToFloat(value: Int?): Float {
        return try {
            // A null input gives 0. Ints larger than 2^24 lose precision in Float.
            value?.toFloat() ?: 0.0f
        } catch (e: Exception) {
            e.printStackTrace()
            0.0f
        }
    }

    fun setHeartIcon(imageView: ImageView?, isFavorite: Boolean) {
        // A null image view does nothing, not even the icon change.
        imageView?.let {
            it.setImageResource(
                when {
                    !isFavorite -> R.drawable.ic_heart_unselected
                    else -> R.drawable.ic_heart_selected
                }
            )

            // With a single value per property, both axes animate from their current scale to 1.3.
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                it,
                PropertyValuesHolder.ofFloat("scaleX", 1.3f),
                PropertyValuesHolder.ofFloat("scaleY", 1.3f)
            )

            animator.apply {
                cancel()
                duration = 500
                // One repeat in REVERSE mode grows the view for 500 ms and then shrinks it back
                // for another 500 ms, ending at the starting scale.
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    fun parseFloatSafe(value: String?): Float {
        return try {
            // Null, empty or unparsable text gives 0. "1.5" gives 1.5, and "NaN" parses to NaN
            // rather than failing.
            if (value.isNullOrEmpty().not()) value?.toFloat() ?: 0.0f else 0.0f
        } catch (e: Exception) {
            e.printStackTrace()
            0.0f
        }
    }

    fun parseIntSafe(value: String): Int {
        return try {
            // Non-numeric text or a value outside Int, such as "3000000000", is caught and gives
            // 0.
            value.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun parseLongSafe(value: String?): Long {
        return try {
            // Null, empty or unparsable text gives 0.
            if (value.isNullOrEmpty().not()) value?.toLong() ?: 0L else 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    @JvmStatic
    fun getAccentColor(context: Context): Int {
        // The stored theme defaults to 4. Only theme 5 selects fiveColorAccent; every other value,
        // known or not, uses colorAccent.
        val themeColor = Prefs.helperPrefs?.getInt("themes", 4) ?: 4

        val colorRes = when (themeColor) {
            1 -> R.color.colorAccent
            2 -> R.color.colorAccent
            3 -> R.color.colorAccent
            4 -> R.color.colorAccent
            5 -> R.color.fiveColorAccent
            else -> R.color.colorAccent
        }

        return ResourceColors.getColor(context, colorRes)
    }

    fun animateScaleX(view: View?, scale: Float) {
        if (view != null) {
            // Animates from the current scaleX to the target over 150 ms; a null view does
            // nothing.
            val animator = ObjectAnimator.ofFloat(view, "scaleX", scale)
            animator.duration = 150
            animator.start()
        }
    }

    fun getBackgroundColor(context: Context): Int {
        // Tablets and landscape screens get a transparent background; phones in portrait get the
        // theme's primary dark color.
        return if (isTablet(context) || isLandscape(context)) {

            ResourceColors.getColor(context, R.color.transparent)
        } else {
            getPrimaryDarkColor(context)
        }
    }

    fun openStreamPlayer(context: Context, model: StreamDataModel, id: String?, type: String) {
        // Only live and radio go to the live player; every other type, including null, goes to the
        // movie player.
        if (model.streamType == "live" || model.streamType == "radio") {
            playLiveStream(context, model, id, type)
        } else {
            playMovieStream(context, model, id, type)
        }
    }

    @JvmStatic
    fun getMainBackgroundColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme

        // Resolves the theme's main background attribute; as with the primary dark color, an
        // absent attribute leaves data at 0.
        theme.resolveAttribute(R.attr.colorMainBackground, typedValue, true)

        return typedValue.data
    }

    // ✅ Play live stream with player selection
    fun playLiveStream(context: Context, model: StreamDataModel, id: String?, type: String) {
        try {
            // The live player defaults to "Default Player". Any other name that is neither
            // "Default Player" nor "Native Player" is treated as an external app.
            val liveName = Prefs.getStringPref("live_player_name", "Default Player")
            if (liveName == "Default Player") {
                PlayerHost.playerName = "Default Player"

                val intent = Intent(context, StreamLiveExoIJKPlayerActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("player_type", "Default Player")
                intent.putExtra("category_id", id)
                intent.putExtra("model", model)
                // Each launch is gated on "com.sampleapp" ending with the stored endPart. The
                // default "sampleapp" passes; a stored value that is not a suffix silently skips
                // the launch.
                if ("com.sampleapp".endsWith(PlaylistPrefs.prefs?.getString("endPart", "sampleapp") ?: "sampleapp")) {
                    context.startActivity(intent)
                }
            } else if (liveName == "Native Player") {
                /**
                 *
                 *
                 * Native Player
                 *
                 *
                 */
                PlayerHost.playerName = "Native Player"

                val intent = Intent(context, StreamLiveExoIJKPlayerActivity::class.java)
                intent.putExtra("type", type)
                // The native choice records "Native Player" in PlayerHost but tells the player
                // activity "Exo Player".
                intent.putExtra("player_type", "Exo Player")
                intent.putExtra("category_id", id)
                intent.putExtra("model", model)
                if ("com.sampleapp".endsWith(PlaylistPrefs.prefs?.getString("endPart", "sampleapp") ?: "sampleapp")) {
                    context.startActivity(intent)
                }
            } else {
                /**
                 *
                 * External Player
                 *
                 */
                val intent = Intent(context, PlayExternalPlayerActivity::class.java)
                // The external app receives a package name and display name from preferences, with
                // a fallback package value of "Default Player".
                intent.putExtra(
                    "package_name",
                    Prefs.getStringPref("live_player_package_name", "Default Player")
                )
                intent.putExtra("app_name", Prefs.getStringPref("live_player_name", "Default Player"))
                // m3u logins hand over the raw streamId; panel logins pass the URL from
                // getStreamUrl.
                if (Prefs.getStringPref("login_type", "xtream code api") == "xtream code m3u") {
                    intent.putExtra("url", model.streamId)
                } else {
                    intent.putExtra("url", getStreamUrl(model))
                }
                if ("com.sampleapp".endsWith(PlaylistPrefs.prefs?.getString("endPart", "sampleapp") ?: "sampleapp")) {
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {

            // Any exception, including a missing external app, is printed and swallowed, so the
            // tap has no visible effect.
            e.printStackTrace()

        }
    }

    // ✅ Play movie stream with player selection
    fun playMovieStream(context: Context, model: StreamDataModel, id: String?, type: String) {
        try {
                // Unlike live playback, the movie player defaults to "Native Player".
                val movieName = Prefs.getStringPref("movie_player_name", "Native Player")
                if (movieName == "Default Player") {
                    PlayerHost.playerName = "Default Player"

                    val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("category_id", id)
                    intent.putExtra("model", model)
                    intent.putExtra("player_type", "Default Player")
                    if ("com.sampleapp".endsWith(PlaylistPrefs.prefs?.getString("endPart", "sampleapp") ?: "sampleapp")) {
                        context.startActivity(intent)
                    }
                } else if (movieName == "Native Player") {
                    /**
                     *
                     * Native Player
                     */

                    val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
                    intent.putExtra("type", type)
                    // The native choice records "Exo Player" and the content type in PlayerHost
                    // before the activity starts.
                    PlayerHost.playerName = "Exo Player"
                    PlayerHost.contentType = type

                    intent.putExtra("player_type", "Exo Player")
                    intent.putExtra("category_id", id)
                    intent.putExtra("model", model)
                    if ("com.sampleapp".endsWith(PlaylistPrefs.prefs?.getString("endPart", "sampleapp") ?: "sampleapp")) {
                        context.startActivity(intent)
                    }
                } else {
                    /**
                     *
                     * External Player
                     */

                    val intent = Intent(context, PlayExternalPlayerActivity::class.java)
                    // The package name and app name are read from separate preferences; the
                    // fallback for both is the text "Native Player".
                    intent.putExtra(
                        "package_name",
                        Prefs.getStringPref("Movie_player_package_name", "Native Player")
                    )
                    intent.putExtra("app_name", Prefs.getStringPref("movie_player_name", "Native Player"))
                    if (Prefs.getStringPref("login_type", "xtream code api") == "xtream code m3u") {
                        intent.putExtra("url", model.streamId)
                    } else {
                        intent.putExtra("url", getStreamUrl(model))
                    }
                    if ("com.sampleapp".endsWith(PlaylistPrefs.prefs?.getString("endPart", "sampleapp") ?: "sampleapp")) {

                        context.startActivity(intent)
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ✅ Play series episode with player selection
    @JvmStatic
    fun playSeriesEpisode(context: Context, episodeSeasonModel: EpisodeSeasonModel?, episodeList: ArrayList<Parcelable>?, streamDataModel: StreamDataModel?) {
            // Unlike the live and movie paths, this method has no try block and no endPart gate,
            // so a failed startActivity reaches the caller.
            val seriesName = Prefs.getStringPref("series_player_name", "Native Player")

            if (seriesName == "Default Player") {
                PlayerHost.playerName = "Default Player"
                // Both in-app players receive the series model, the episode, the type "series" and
                // the whole episode list, so the player has the other episodes available.
                val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
                intent.putExtra("model", streamDataModel)
                intent.putExtra("episode_model", episodeSeasonModel)
                intent.putExtra("type", "series")
                intent.putExtra("player_type", "Default Player")
                intent.putExtra("episode_list", episodeList)
                context.startActivity(intent)
            } else if (seriesName == "Native Player") {
                /**
                 *
                 * Native Player
                 */

                PlayerHost.playerName = "Native Player"

                val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
                intent.putExtra("episode_model", episodeSeasonModel)
                intent.putExtra("model", streamDataModel)
                intent.putExtra("player_type", "Exo Player")
                intent.putExtra("type", "series")
                intent.putExtra("episode_list", episodeList)
                context.startActivity(intent)
            } else {
                /**
                 *
                 * External Player
                 */
                val intent = Intent(context, PlayExternalPlayerActivity::class.java)
                intent.putExtra(
                    "package_name",
                    Prefs.getStringPref("series_player_package_name", "Native Player")
                )
                intent.putExtra("app_name", Prefs.getStringPref("series_player_name", "Native Player"))
                // An external player receives only the episode URL. A null episode gives an empty
                // URL.
                intent.putExtra("url", buildSeriesUrl(episodeSeasonModel))
                context.startActivity(intent)
            }

    }

    // ✅ Get category key based on type
    fun getCategoryKey(type: String): String {
        // The returned keys are the *_category keys that saveSortOrder accepts; any unknown type
        // maps to movies.
        return when (type) {
            "series" -> "series_category"
            "live" -> "live_category"
            "playlist" -> "playlist_category"
            else -> "movie_category"
        }
    }

    // ✅ Cast or play movie stream
    fun castOrPlay(context: Context, imageView: View, streamDataModel: StreamDataModel, categoryId: String?, type: String) {
        // Nothing happens unless isGenuineApp passes and "isActive" is true or unset.
        if (isGenuineApp()) {
            if (Prefs.helperPrefs?.getBoolean("isActive", true) ?: true) {
                // Tablets always play locally. Phones cast when a connected session exists and
                // otherwise play locally.
                if (!isTablet(context)) {
                    try {
                        val session: CastSession? = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
                        if (session != null && session.isConnected()) {
                            CastActions.castModel(context, session, streamDataModel)
                        } else {
                            openStreamPlayer(context, streamDataModel, categoryId, type)
                        }
                    } catch (e: Exception) {
                        // Any exception while reaching the cast session or casting falls back to
                        // local playback.
                        e.printStackTrace()
                        openStreamPlayer(context, streamDataModel, categoryId, type)
                    }
                } else {
                    openStreamPlayer(context, streamDataModel, categoryId, type)
                }
            }
        }
    }

    // ✅ Cast or play stream
    fun castOrPlayStream(context: Context, streamDataModel: StreamDataModel, categoryId: String?, type: String) {
        // Same decision path as castOrPlay, without the view argument.
        if (isGenuineApp()) {

            if (Prefs.helperPrefs?.getBoolean("isActive", true) ?: true) {
                if (!isTablet(context)) {
                    try {
                        val session: CastSession? = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
                        if (session != null && session.isConnected()) {
                            CastActions.castModel(context, session, streamDataModel)
                        } else {
                            openStreamPlayer(context, streamDataModel, categoryId, type)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        openStreamPlayer(context, streamDataModel, categoryId, type)
                    }
                } else {
                    openStreamPlayer(context, streamDataModel, categoryId, type)
                }
            }
        }
    }



    /**
     * For m3u logins the separately stored epg_url is used. Otherwise credentials are appended to
     * the host as query parameters, URL-encoded as in the other panel requests.
     */
    fun getEpgUrl(): String {
        var url = ""
        if (isM3uLogin()) {
            url = Prefs.helperPrefs?.getString("epg_url", "") ?: ""
        } else {

            val hostUrl = PlaylistPrefs.prefs?.getString("url", "") ?: ""
            val userName = PlaylistPrefs.prefs?.getString("username", "") ?: ""
            val password = PlaylistPrefs.prefs?.getString("password", "") ?: ""
            // URLEncoder form-encodes, so a space becomes "+" and "&" becomes "%26". This differs
            // from encodeUrl, which only turns spaces into "%20".
            url = hostUrl + "xmltv.php?username=${URLEncoder.encode(userName, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"

        }

        return url
    }

    fun isM3uLogin(): Boolean {
        val loginType = Prefs.helperPrefs?.getString("login_type", "xtream code api") ?: "xtream code api"
        // Only the exact value "xtream code m3u" counts; a missing value falls back to "xtream
        // code api".
        return ("xtream code m3u" == loginType)
    }

    @JvmStatic
    fun isTv(context: Context): Boolean {
        // When the service is unavailable, the null comparison with the television mode is false.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as android.app.UiModeManager?
        return uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    /** With no stored playlist the login choices open, once: the screen that asked is finished. */
    @JvmStatic
    fun openLogin(context: Context) {
        // A screen that is already finishing is left alone, which stops a second login screen from
        // being stacked.
        if ((context as? Activity)?.isFinishing == true) return
        context.startActivity(Intent(context, WelcomeActivity::class.java))
        (context as? Activity)?.finish()
    }

    @JvmStatic
    fun getHeaderColor(context: Context): Int = getPrimaryDarkColor(context)

    /** m3u playlists have no panel account to sync. */
    @JvmStatic
    fun isLogSyncDisabled(): Boolean = isM3uLogin()

    /** Only m3u logins keep an EPG URL of their own, which the settings screen edits and imports. */
    @JvmStatic
    fun canUpdateEpg(): Boolean = isM3uLogin()

    fun lockInstance() {
        // Acquires and immediately releases the monitor on AppUtils, so the call waits for any
        // other block synchronized on this object to finish.
        synchronized(this) {
            return
        }
    }

    /**
     * Orders the diagonals that computeDiff sorts before building its result.
     */
    val positionComparator: Comparator<DiffUtil.Diagonal> = DiffUtil.DIAGONAL_COMPARATOR

    val castHelper = z1_2()
    val castManager = a2_2()

    /**
     * Each array lists framework attribute ids; if read with obtainStyledAttributes, the index
     * into the resulting TypedArray follows this order.
     */
    val VectorDrawableCompat_VECTOR_DRAWABLE_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.tint,
        android.R.attr.height,
        android.R.attr.width,
        android.R.attr.alpha,
        android.R.attr.autoMirrored,
        android.R.attr.tintMode,
        android.R.attr.viewportWidth,
        android.R.attr.viewportHeight
    )
    val VectorDrawableCompat_VGROUP_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.pivotX,
        android.R.attr.pivotY,
        android.R.attr.scaleX,
        android.R.attr.scaleY,
        android.R.attr.rotation,
        android.R.attr.translateX,
        android.R.attr.translateY
    )
    val VectorDrawableCompat_VPATH_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.fillColor,
        android.R.attr.pathData,
        android.R.attr.strokeColor,
        android.R.attr.strokeWidth,
        android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit,
        android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha,
        android.R.attr.fillType
    )
    val VectorDrawableCompat_CLIP_PATH_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.pathData,
        android.R.attr.fillType
    )

    val AnimatedVectorDrawableCompat_Transformation_DRAWABLE =
        intArrayOf(android.R.attr.drawable)
    val AnimatedVectorDrawableCompat_TARGET_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.animation
    )

    val ANIMATOR_ATTRS = intArrayOf(
        android.R.attr.interpolator,
        android.R.attr.duration,
        android.R.attr.startOffset,
        android.R.attr.repeatCount,
        android.R.attr.repeatMode,
        android.R.attr.valueFrom,
        android.R.attr.valueTo,
        android.R.attr.valueType
    )
    val AnimatedVectorDrawableCompat_AnimatedVectorDrawableTransformation_TOGETHER =
        intArrayOf(android.R.attr.ordering)
    val PROPERTY_VALUES_HOLDER_ATTRS = intArrayOf(
        android.R.attr.valueFrom,
        android.R.attr.valueTo,
        android.R.attr.valueType,
        android.R.attr.propertyName
    )
    val PropertyValuesHolder_KEY_FRAME = intArrayOf(
        android.R.attr.value,
        android.R.attr.interpolator,
        android.R.attr.valueType,
        android.R.attr.fraction
    )
    val PROPERTY_ANIMATOR_ATTRS = intArrayOf(
        android.R.attr.propertyName,
        android.R.attr.pathData,
        android.R.attr.propertyXName,
        android.R.attr.propertyYName
    )

    /**
     * Single instances created with the object and shared by every caller.
     */
    val layoutCache = MeasureResult()
    val threadPool = ObjectPool(4)

    /**
     * A 3×3 matrix applied to XYZ values. inverseLmsMatrix is its inverse, so applying one and
     * then the other returns the original vector up to rounding.
     */
    val lmsMatrix: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    val inverseLmsMatrix: Array<FloatArray> = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )


    /**
     * D65 reference white with Y scaled to 100, used by lightnessToColor to turn relative values
     * into absolute XYZ.
     */
    val whitePoint = floatArrayOf(95.047f, 100.000f, 108.883f)

    /**
     * Converts linear RGB, as produced by srgbToLinear on a 0..100 scale, to XYZ. The middle row
     * gives luminance, so a white input of 100 on every channel yields Y = 100.
     */
    val srgbToXyzMatrix: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )
}
