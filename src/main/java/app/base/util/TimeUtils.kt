package app.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call builds its own SimpleDateFormat, which is not thread-safe.
 */
object TimeUtils {
    /** [time] in milliseconds as "yyyy-MM-dd HH:mm", in the device's time zone. */
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
