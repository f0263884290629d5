package com.tordatix.utils.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a time in ms as "yyyy-MM-dd HH:mm:ss". */
fun time2Format(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
