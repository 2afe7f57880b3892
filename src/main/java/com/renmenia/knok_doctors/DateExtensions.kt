/*
 * Extension functions format Joda-Time dates and date-times as display strings, capitalizing the
 * first letter so month and weekday names start upper-case.
 */
package com.renmenia.knok_doctors

import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

fun LocalDate.getMonth(): String = this.toString("MMMM").capitalize()
fun LocalDate.getDayOfMonthAsString(): String = this.toString("dd").capitalize()
fun LocalDate.getShortenedDayOfTheWeek(): String = this.toString("EEE").capitalize()
fun LocalDateTime.getFullDayOfTheWeek(): String = this.toString("EEEE", Locale.getDefault()).capitalize()
fun LocalDateTime.getDayOfMonthAsString(): String = this.toString("dd").capitalize()
fun LocalDateTime.getMonth(): String = this.toString("MMMM", Locale.getDefault()).capitalize()
/**
 * 24-hour clock, zero-padded: 9:05 pm becomes 21:05.
 */
fun LocalDateTime.getHoursAndMinutes(): String = this.toString("HH:mm")
