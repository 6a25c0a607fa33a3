/*
 * Formats epoch milliseconds as a date, or a date and time, in the default locale and time zone,
 * and parses such texts back.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the record screens; withTime adds hours and minutes to the date. */
public class DateFormatter {
  private static SimpleDateFormat format(boolean withTime) {
    // Builds a new formatter on every call, so no SimpleDateFormat is shared between threads.
    return new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.getDefault());
  }

  public static String formatDate(long millis, boolean withTime) {
    return format(withTime).format(new Date(millis));
  }

  public static String formatYear(long millis) {
    return new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(millis));
  }

  public static long dateToMillis(String date, boolean withTime) {
    try {
      return format(withTime).parse(date).getTime();
    } catch (ParseException e) {
      // Text that cannot be parsed returns 0.
      return 0;
    }
  }
}
