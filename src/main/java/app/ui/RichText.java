/*
 * Builds styled Android text by collecting characters and spans in one SpannableStringBuilder held
 * by a Builder. Text enters through the append* methods, which attach a span to exactly the newly
 * added range, or through append and insertImage. Styles can then be laid over ranges given by
 * index, over the whole current text (the *All methods), or over occurrences of a search string
 * that forEachMatch finds (the *Match and *Last methods). All methods except the raw appendSpan
 * add spans as SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at a span's edge stays outside it.
 * Each call returns the builder for chaining until applyTo hands the text to a TextView and
 * discards it.
 */
package app.ui;

import android.content.Context;
import android.graphics.MaskFilter;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RichText {
    /**
     * Selects which occurrences forEachMatch reports: the first, the last, or every
     * non-overlapping one.
     */
    public static enum MatchMode {
        FIRST,
        LAST,
        ALL;

        /**
         * Returns a new array on each call, in declaration order, so a caller may change it
         * without affecting other callers.
         */
        public static MatchMode[] valuesArray() {
            return new MatchMode[]{FIRST, LAST, ALL};
        }
    }

    public static class Builder {
        /**
         * Receives the half-open range [start, end) of one occurrence, as indexes into the
         * builder's text.
         */
        public interface MatchCallback {
            public void onMatch(int start, int end);
        }

        /**
         * Holds every character and span built so far; applyTo sets it to null, after which the
         * builder cannot be used.
         */
        public SpannableStringBuilder text;

        public Builder() {
            text = new SpannableStringBuilder("");
        }

        /**
         * The true flag makes size a density-independent pixel value rather than raw pixels.
         */
        public Builder appendAbsoluteSize(String text, int size) {
            return appendSpan(text, new AbsoluteSizeSpan(size, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public Builder appendBackgroundColor(String text, int color) {
            return appendSpan(text, new BackgroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public Builder appendForegroundColor(String text, int color) {
            return appendSpan(text, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Places the image after all current text; insertImage explains how it takes up one
         * character.
         */
        public Builder appendImage(Context context, int resourceId) {
            insertImage(context, resourceId, this.text.length());
            return this;
        }

        public Builder appendLink(String text, String url) {
            return appendSpan(text, new URLSpan(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public Builder appendMask(String text, MaskFilter mask) {
            return appendSpan(text, new MaskFilterSpan(mask), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * proportion scales the surrounding text size, so 2.0f doubles it and 0.5f halves it.
         */
        public Builder appendRelativeSize(String text, float proportion) {
            return appendSpan(text, new RelativeSizeSpan(proportion),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Reads the length before and after appending so the span covers exactly the added
         * characters. For example, with "ab" already present, appending "cd" sets the span on
         * 2..4. An empty string gives a zero-length range, which SpannableStringBuilder rejects
         * for exclusive-exclusive spans. The flag is passed through as given, whereas the other
         * append* methods fix it.
         */
        public Builder appendSpan(String text, Object type, int flag) {
            int start = this.text.length();
            this.text.append(text);
            int end = this.text.length();
            this.text.setSpan(type, start, end, flag);
            return this;
        }

        public Builder appendStrike(String text) {
            return appendSpan(text, new StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * style takes Typeface constants such as Typeface.BOLD, handed unchanged to StyleSpan.
         */
        public Builder appendStyle(String text, int style) {
            return appendSpan(text, new StyleSpan(style), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * SubscriptSpan only lowers the baseline; the glyphs keep their size unless a size span is
         * added too.
         */
        public Builder appendSubscript(String text) {
            return appendSpan(text, new SubscriptSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public Builder appendSuperscript(String text) {
            return appendSpan(text, new SuperscriptSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public Builder appendTypeface(String text, String family) {
            return appendSpan(text, new TypefaceSpan(family), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public Builder appendUnderline(String text) {
            return appendSpan(text, new UnderlineSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Adds characters without a new span; a Spanned argument brings its own spans along.
         */
        public Builder append(CharSequence text) {
            this.text.append(text);
            return this;
        }

        /**
         * Removes every span but keeps the characters, so ranges used by later styling calls still
         * line up.
         */
        public Builder clearSpans() {
            this.text.clearSpans();
            return this;
        }

        /**
         * start and end are indexes into the current text; a range outside 0..length makes setSpan
         * throw.
         */
        public Builder setAlignment(Layout.Alignment alignment, int start, int end) {
            text.setSpan(new AlignmentSpan.Standard(alignment), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder absoluteSize(int size, int start, int end) {
            text.setSpan(new AbsoluteSizeSpan(size, true), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Covers only the text present now; because the span is exclusive at its end, anything
         * appended afterwards stays unstyled.
         */
        public Builder absoluteSizeAll(int size) {
            return absoluteSize(size, 0, text.length());
        }

        /**
         * Searches case-sensitively and styles only the final occurrence.
         */
        public Builder absoluteSizeLast(String text, int size) {
            return absoluteSizeMatch(text, size, MatchMode.LAST);
        }

        /**
         * forEachMatch calls the callback once per reported range, and each call adds a separate
         * span.
         */
        public Builder absoluteSizeMatch(String text, final int size, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    absoluteSize(size, start, end);
                }
            });
        }

        public Builder backgroundColor(int color, int start, int end) {
            text.setSpan(new BackgroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder backgroundColorAll(int color) {
            return backgroundColor(color, 0, text.length());
        }

        /**
         * Unlike most *Last methods here, this one and foregroundColorLast ignore case. For
         * example, "Ab" in "ab AB" matches the final "AB" at 3..5.
         */
        public Builder backgroundColorLast(String text, int color) {
            return backgroundColorMatch(text, color, true, MatchMode.LAST);
        }

        /**
         * The colour is final so the anonymous callback can capture it, and ignoreCase passes
         * straight to forEachMatch.
         */
        public Builder backgroundColorMatch(String text, final int color, boolean ignoreCase, @NonNull MatchMode matchMode) {
            return forEachMatch(text, ignoreCase, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    backgroundColor(color, start, end);
                }
            });
        }

        public Builder foregroundColor(int color, int start, int end) {
            text.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder foregroundColorAll(int color) {
            return foregroundColor(color, 0, text.length());
        }

        public Builder foregroundColorLast(String text, int color) {
            return foregroundColorMatch(text, color, true, MatchMode.LAST);
        }

        public Builder foregroundColorMatch(String text, final int color, boolean ignoreCase, @NonNull MatchMode matchMode) {
            return forEachMatch(text, ignoreCase, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    foregroundColor(color, start, end);
                }
            });
        }

        public Builder link(String url, int start, int end) {
            text.setSpan(new URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder linkAll(String url) {
            return link(url, 0, text.length());
        }

        /**
         * Each matched range gets its own URLSpan with the same url.
         */
        public Builder linkMatch(String text, final String url, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    link(url, start, end);
                }
            });
        }

        public Builder mask(MaskFilter mask, int start, int end) {
            text.setSpan(new MaskFilterSpan(mask), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder maskAll(MaskFilter mask) {
            return mask(mask, 0, text.length());
        }

        public Builder maskLast(String text, MaskFilter mask) {
            return maskMatch(text, mask, MatchMode.LAST);
        }

        public Builder maskMatch(String text, final MaskFilter mask, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    mask(mask, start, end);
                }
            });
        }

        public Builder relativeSize(float proportion, int start, int end) {
            text.setSpan(new RelativeSizeSpan(proportion), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder relativeSizeAll(float proportion) {
            return relativeSize(proportion, 0, text.length());
        }

        public Builder relativeSizeLast(String text, float proportion) {
            return relativeSizeMatch(text, proportion, MatchMode.LAST);
        }

        public Builder relativeSizeMatch(String text, final float proportion, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    relativeSize(proportion, start, end);
                }
            });
        }

        public Builder strike(int start, int end) {
            text.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder strikeAll() {
            return strike(0, text.length());
        }

        public Builder strikeLast(String text) {
            return strikeMatch(text, MatchMode.LAST);
        }

        public Builder strikeMatch(String text, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    strike(start, end);
                }
            });
        }

        public Builder style(int style, int start, int end) {
            text.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder styleAll(int style) {
            return style(style, 0, text.length());
        }

        public Builder styleLast(String text, int style) {
            return styleMatch(text, style, MatchMode.LAST);
        }

        public Builder styleMatch(String text, final int style, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    style(style, start, end);
                }
            });
        }

        public Builder subscript(int start, int end) {
            text.setSpan(new SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder subscriptAll() {
            return subscript(0, text.length());
        }

        public Builder subscriptLast(String text) {
            return subscriptMatch(text, MatchMode.LAST);
        }

        public Builder subscriptMatch(@NonNull String text, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    subscript(start, end);
                }
            });
        }

        public Builder superscript(int start, int end) {
            text.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder superscriptAll() {
            return superscript(0, text.length());
        }

        public Builder superscriptLast(String text) {
            return superscriptMatch(text, MatchMode.LAST);
        }

        public Builder superscriptMatch(String text, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    superscript(start, end);
                }
            });
        }

        public Builder typeface(String family, int start, int end) {
            text.setSpan(new TypefaceSpan(family), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder typefaceAll(String family) {
            return typeface(family, 0, text.length());
        }

        public Builder typefaceLast(String text, String family) {
            return typefaceMatch(text, family, MatchMode.LAST);
        }

        public Builder typefaceMatch(String text, final String family, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    typeface(family, start, end);
                }
            });
        }

        public Builder underline(int start, int end) {
            text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder underlineAll() {
            return underline(0, text.length());
        }

        public Builder underlineLast(String text) {
            return underlineMatch(text, MatchMode.LAST);
        }

        public Builder underlineMatch(String text, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    underline(start, end);
                }
            });
        }

        /**
         * getSpans returns spans of every type that overlap the range, and each is removed whole,
         * not trimmed. For example, a bold span on 0..10 disappears entirely after removeSpans(2,
         * 4), including its parts outside 2..4.
         */
        public Builder removeSpans(int start, int end) {
            for (Object span : text.getSpans(start, end, Object.class)) {
                text.removeSpan(span);
            }
            return this;
        }

        public Builder removeSpansLast(@NonNull String text) {
            return removeSpansMatch(text, MatchMode.LAST);
        }

        /**
         * Because whole spans are removed, clearing one occurrence can also strip styling from
         * nearby text that shared a span with it.
         */
        public Builder removeSpansMatch(@NonNull String text, @NonNull MatchMode matchMode) {
            return forEachMatch(text, false, matchMode, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    removeSpans(start, end);
                }
            });
        }

        /**
         * Searches the plain text from startAt, case-sensitively, and clears spans on the first
         * occurrence found; with none found nothing is cleared.
         */
        public Builder removeSpanAt(@NonNull String text, int startAt) {
            // startAt is a char index into the plain text; String.indexOf treats a negative
            // startAt as 0.
            int start = toPlainString().indexOf(text, startAt);
            if (start == -1) {
                return this;
            }
            int end = start + text.length();
            return removeSpans(start, end);
        }

        /**
         * A single space is inserted as a placeholder, and the ImageSpan covers just that
         * character, so the image is drawn in its place. Characters and spans after offset shift
         * right by one, and offset must lie within 0..length. context is used to load the drawable
         * named by resourceId.
         */
        public Builder insertImage(Context context, int resourceId, int offset) {
            text.insert(offset, " ");
            text.setSpan(new ImageSpan(context, resourceId), offset, offset + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * After setText, the builder clears its own spans and characters and drops the reference.
         * Any later call that reads text then throws NullPointerException, so further text needs a
         * new Builder.
         */
        public void applyTo(TextView textView) {
            textView.setText(text);
            text.clearSpans();
            text.clear();
            text = null;
        }

        /**
         * toString keeps every character and drops the spans, so an index into the result is the
         * same index into text, which the search methods rely on.
         */
        public String toPlainString() {
            return text.toString();
        }

        /**
         * Returns the live builder object itself, so changes made through it alter this Builder's
         * text.
         */
        public SpannableStringBuilder getText() {
            return text;
        }

        /**
         * Shared by every *Match and *Last method; it only finds ranges and leaves all styling to
         * the callback.
         */
        public final Builder forEachMatch(String findStr,
                                          boolean ignoreCase,
                                          @NonNull MatchMode matchMode,
                                          MatchCallback callback) {
            // The plain text is read once before any callback runs. The callbacks here only add or
            // remove spans, so the characters, and with them the found indexes, stay valid while
            // matches are reported.
            String sourceText = toPlainString();

            // Both sides are upper-cased char by char so that the comparison ignores case. Each
            // char stays one char (unlike toUpperCase, which turns a sharp s into "SS"), so the
            // reported indexes hold for the text itself.
            if (ignoreCase) {
                findStr = upperCaseEachChar(findStr);
                sourceText = upperCaseEachChar(sourceText);
            }

            int found;
            int startIndex = 0;
            switch (matchMode) {
                case FIRST:
                    // fall through to LAST...
                case LAST:
                    // FIRST uses indexOf and LAST uses lastIndexOf, and nothing is reported when
                    // there is no occurrence. For example, "ab" in "ab ab" gives 0..2 for FIRST
                    // and 3..5 for LAST. An empty findStr is found at 0 for FIRST and at the
                    // text's length for LAST, giving an empty range.
                    if ((found = matchMode == MatchMode.FIRST ? sourceText.indexOf(findStr) : sourceText.lastIndexOf(findStr)) != -1) {
                        int start = found;
                        int end = start + findStr.length();
                        callback.onMatch(start, end);
                    }
                    break;
                case ALL:
                    // The search resumes at the end of the previous match, so matches never
                    // overlap. For example, "aa" in "aaaa" reports 0..2 and 2..4, but not 1..3.
                    // An empty string matches nothing, as it would never move on.
                    while (!findStr.isEmpty() && (found = sourceText.indexOf(findStr, startIndex)) != -1) {
                        int start = found;
                        int end = start + findStr.length();
                        callback.onMatch(start, end);
                        startIndex = end;
                    }
                    break;
            }

            return this;
        }

        /**
         * Works on single UTF-16 units, so each half of a surrogate pair is returned unchanged and
         * letters outside the Basic Multilingual Plane keep their case.
         */
        private static String upperCaseEachChar(String text) {
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] = Character.toUpperCase(chars[i]);
            }
            return new String(chars);
        }
    }

    /**
     * Same as new Builder(): the builder starts with empty text.
     */
    public static Builder create() {
        return new Builder();
    }
}
